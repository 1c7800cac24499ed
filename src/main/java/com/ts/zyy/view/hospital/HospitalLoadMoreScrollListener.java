package com.ts.zyy.view.hospital;

import android.widget.AbsListView;
import android.widget.Toast;

final class HospitalLoadMoreScrollListener implements AbsListView.OnScrollListener {
	final HospitalActivity activity;

	HospitalLoadMoreScrollListener(HospitalActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public final void onScrollStateChanged(AbsListView absListView, int state) {
		// Once scrolling stops on the last row, the next page loads unless the total is
		// already covered. Example: total 25, page 3, size 10 gives 25 ≤ 30, so loading stops.
		if (state == SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
			if (activity.total <= activity.initialPage * activity.pageSize) {
				Toast.makeText(activity.activity, "没有数据加载啦", Toast.LENGTH_SHORT).show();
				
				return;
			}

			activity.initialPage += 1;
			
			(new HospitalLoadTask(activity, 1, activity.label, false)).execute(new String[0]);
		}
	}
}
