/*
 * Submit-button handler: trims content and email, shows a reused Toast when content is empty,
 * otherwise starts a SubmitTask. Only content is checked, so the email may be empty.
 */
package com.ts.zyy.view.feedback;

import android.view.View;
import android.widget.Toast;

import com.ts.zyy.R;

final class SubmitClickListener implements View.OnClickListener {

	final FeedbackActivity activity;

	SubmitClickListener(final FeedbackActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		
		// 获得编辑框中的内容.
		String content = activity.contentInput.getText().toString().trim();
		String email = activity.emailInput.getText().toString().trim();
		
		// Trimming first means whitespace-only content counts as empty.
		if (content.equals(""))
		{
			// 内容为空时提示.
			
			if (null == activity.toast) {
				activity.toast = Toast.makeText(activity, R.string.request_content, Toast.LENGTH_SHORT);
			}
			
			activity.toast.show();
		}
		else
		{
			// 提交反馈,通知反馈状态.
			new SubmitTask(activity, activity, content, email).execute("");
		}
	}
}
