/*
 * Loads a hospital's outpatient list in the background and writes the outcome into the activity.
 * Mode 0 fetches the hospital details and then a page, while any other mode fetches only the page
 * at activity.initialPage. doInBackground returns a status code. onPostExecute then shows a
 * network error toast (-1, -2), a server message dialog (6) or a "no more data" toast (4). For 2,
 * 3 or 5 it appends the page to listData and notifies the adapter, and statuses 5 and 0 also fill
 * in the hospital details. onPreExecute shows the loading views and, when refreshing, resets
 * paging and clears the list.
 */
package com.ts.zyy.view.hospital;

import android.os.AsyncTask;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.ts.zyy.R;
import com.ts.zyy.model.detail.ContentBlock;
import com.ts.zyy.update.util.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

final class HospitalLoadTask extends AsyncTask {
	
	final HospitalActivity activity;
	HashMap result;
	int loadState;
	private int mode;
	String errorMsg;
	boolean refresh;

	public HospitalLoadTask(HospitalActivity activity, int mode, String label, boolean refresh) {
		loadState = 1;
		
		result = null;
		
		errorMsg = "";
		
		this.activity = activity;
		this.mode = mode;
		
		// Construction itself sets the activity's label, which the fetch reads.
		activity.label = label;
		
		this.refresh = refresh;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// Mode 0 builds the code from a start of 1. Missing hospital details set it to -1. An
		// empty list then gives -2, and with details present it gives 0. A usable list adds 4,
		// giving 5.
		int status = 1;
		if (mode == 0) {
			
			activity.hospital = activity.api.fetchHospitalInfo(activity.hospitalId);
			
			if (activity.hospital == null) {
				status = -1;
			} else if (activity.hospital.getTotal() == 5000) {
				errorMsg = activity.hospital.getMessage();

				return 6;
			}

			result = activity.api.fetchOutcallList(activity.hospitalId, activity.label, activity.initialPage, activity.pageSize);
			
			if (result == null) {
				return status == -1 ? -2 : 0;
			}

			if (result == null) {
				return status == -1 ? -2 : 0;
			}

			ArrayList contentList = (ArrayList) result.get("list");
			
			// A first block that carries a message counts as no content.
			if (contentList == null || contentList.size() == 0 || ((ContentBlock) contentList.get(0)).getMessage() != null) {
				status--;
			} else {
				status += 4;
			}
			
			activity.total = (Integer) result.get("total");
			
		} else {
			
			result = activity.api.fetchOutcallList(activity.hospitalId, activity.label, activity.initialPage, activity.pageSize);
			
			if (result == null) {
				// A failed page rolls initialPage back so the same page is requested again. Page 1
				// is never lowered.
				if (activity.initialPage != 1) {
					activity.initialPage -= 1;
				}
				
				return -1;
			}
			
			ArrayList contentList = (ArrayList) result.get("list");
			
			if (contentList == null) {
				if (activity.initialPage != 1) {
					activity.initialPage -= 1;
				}
				
				return -1;
			}
			
			if (contentList.size() == 0) {
				if (activity.initialPage != 1) {
					activity.initialPage -= 1;
				}
				
				return 4;
			}
			
			// Status 500 on the first block marks a server message rather than list data.
			if (((ContentBlock) contentList.get(0)).getStatus() == 500) {
				errorMsg = ((ContentBlock) contentList.get(0)).getMessage();
				
				if (activity.initialPage != 1) {
					activity.initialPage -= 1;
				}
				
				return 6;
			}
			
			activity.total = (Integer) result.get("total");
			
			status = 2;
		}
		
		return status;
	}

	@Override
	protected final void onPostExecute(Object result) {
		Integer status = (Integer) result;
		
		super.onPostExecute(status);
		
		if (status == -1 || status == -2) {
			activity.progressBar.setVisibility(View.GONE);
			
			Toast.makeText(activity.activity, "麻烦了，网络异常", Toast.LENGTH_SHORT).show();
		} else {
			if (status == 6) {
				activity.progressBar.setVisibility(View.GONE);
				
				DialogUtils.showConfirmDialog(activity.activity, errorMsg);
			}
			
			if (status == 4) {
				Toast.makeText(activity.activity, "没有数据加载啦", Toast.LENGTH_SHORT).show();
			}
			
			Animation animation = AnimationUtils.loadAnimation(activity, R.anim.img_disappear);
			
			// Mode 1 hides the loading layout without the fade animation.
			if (mode != 1) {
				activity.loadingLayout.startAnimation(animation);
			}
			
			activity.loadingLayout.setVisibility(View.GONE);
		}
		
		// The page joins the adapter's list here, on the UI thread, right before the list is told.
		if (status == 2 || status == 3 || status == 5)
			activity.listData.addAll((ArrayList) this.result.get("list"));
		
		if (status == 2)
			activity.listAdapter.notifyDataSetChanged();
		else if (status == 5) {
			activity.fillHospitalInfo();
			activity.listAdapter.notifyDataSetChanged();
		} else if (status == 3)
			activity.listAdapter.notifyDataSetChanged();
		else if (status == 0) {
			activity.fillHospitalInfo();
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		
		activity.loadingLayout.setVisibility(View.VISIBLE);
		activity.progressBar.setVisibility(View.VISIBLE);
		
		if (refresh) {
			activity.total = -1;
			activity.initialPage = 1;
			activity.listData.clear();
		}
		
		// loadState is 1 in every new task, so every mode 1 load gives the loading layout the
		// translucent background.
		if ((mode == 1) && (loadState == 1)) {
			activity.loadingLayout.setBackgroundColor(activity.getResources().getColor(R.color.translucent_background));
			
			loadState = 2;
		}
	}
}
