/*
 * Sends feedback off the UI thread: onPreExecute shows a non-cancelable progress dialog,
 * doInBackground calls FeedbackSubmitter.submit, and onPostExecute closes the dialog and acts on
 * the code, where 0 means success. On success the stored draft is removed and the activity
 * finishes; any other code shows a failure Toast and keeps the text for a retry.
 */
package com.ts.zyy.view.feedback;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ts.zyy.R;
import com.ts.zyy.common.AppContext;

/**
 * 
 * Asynchronous task for submitting feedback.
 * 
 *
 */
final class SubmitTask extends AsyncTask {
	final FeedbackActivity activity;
	
	private Context context = null;
	private String email = "";
	private String content = "";
	private ProgressDialog progressDialog = null;
	
	public SubmitTask(FeedbackActivity activity, Context context, String content, String email) {
		this.activity = activity;
		this.context = context;
		this.content = content;
		this.email = email;
	}
	
	/**
	 * Runs on a worker thread and touches no views, only getApplication.
	 */
	protected final Object doInBackground(Object... params) {
		
		// 调用提交反馈服务.
		FeedbackSubmitter submitter = new FeedbackSubmitter(this.context);
		// Yields 0 or 1, boxed to Integer as the task's Object result.
		int result = FeedbackSubmitter.submit((AppContext)activity.getApplication(), content, email);
		
		return result;
	}

	protected final void onPostExecute(Object result) {
		
		if (null != progressDialog) {
			progressDialog.dismiss();
		}
		
		// Unboxes the Integer produced by doInBackground.
		int code = (Integer) result;
		
		// 根据提交结果给出用户提示.
		if (code == 0)
		{
			// 显示提交成功的信息.
			Toast.makeText(activity, R.string.feedback_success, Toast.LENGTH_SHORT).show();
			// The sent text is no longer a draft, so the next visit starts empty.
			((AppContext) activity.getApplication()).removeConfig(activity.draftKey);
			activity.finish();
		}
		else
		{
			// 显示通常错误的信息.
			Toast.makeText(activity, R.string.feedback_failed, Toast.LENGTH_SHORT).show();
		}
	}

	protected final void onPreExecute() {
		
		// Bound to the activity, so it shows over the feedback form.
		progressDialog = new ProgressDialog(activity);
		
		// 设置消息.
		progressDialog.setMessage(activity.getString(R.string.waiting));
		
		// 设置不可取消.
		progressDialog.setCancelable(false);
		
		// 显示进度框.
		progressDialog.show();
	}
}
