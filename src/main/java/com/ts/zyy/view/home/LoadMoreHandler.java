/*
 * Takes search-page results in which what is the row count, obj the page and arg1 a pass-through
 * value. All three go to updateItems when what is zero or more, while a negative code skips
 * straight to hiding the spinner.
 */
package com.ts.zyy.view.home;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

final class LoadMoreHandler extends Handler {
	private final TextView statusText;
	private final BaseAdapter adapter;
	private final ProgressBar progressBar;
	private final int pageSize;
	final HomeActivity activity;
	
	LoadMoreHandler(HomeActivity activity,BaseAdapter adapter, TextView statusText,ProgressBar progressBar) {
		this.activity = activity;
		pageSize = 20;
		this.adapter = adapter;
		this.statusText = statusText;
		this.progressBar = progressBar;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what >= 0) {
			activity.updateItems(msg.what, msg.obj, msg.arg1);
			// With a page size of 20, a count of 7 shows the all-loaded text and sets loadingMore
			// true. Exactly 20 shows the load-more text and clears it. Above 20, neither branch
			// runs and the text stays as it was.
			if (msg.what < pageSize) {
				adapter.notifyDataSetChanged();
				statusText.setText("已加载全部");
				activity.loadingMore = true;
			} else if (msg.what == pageSize) {
				adapter.notifyDataSetChanged();
				statusText.setText("加载更多……");
				activity.loadingMore = false;
			}
		}
		adapter.getCount();
		// The spinner is hidden for every message, including failures.
		progressBar.setVisibility(View.GONE);
	}

}
