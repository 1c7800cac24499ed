/*
 * Loads the next page of doctors when the list comes to rest on its last row. If the pages loaded
 * so far already cover the server total, it shows a toast instead.
 */
package com.ts.zyy.view.hospital;

import android.widget.AbsListView;
import android.widget.Toast;

final class HospitalScrollListener implements AbsListView.OnScrollListener {
  HospitalFilterActivity activity;

  HospitalScrollListener(HospitalFilterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    if (scrollState == SCROLL_STATE_IDLE) {
      // 滚到最后一个Item
      if (view.getLastVisiblePosition() == view.getCount() - 1) {
        // total is the server's doctor count. E.g. total 45, pageSize 20, pageNo 3: 60 >= 45, so
        // nothing is left.
        if (activity.total <= activity.pageNo * activity.pageSize) {
          Toast.makeText(activity.self, "没有数据加载啦", Toast.LENGTH_SHORT).show();
        }
        else {
          // Each stop at the bottom while doctors remain advances pageNo by one and starts one
          // HospitalFilterLoadTask.
          activity.pageNo += 1;
          new HospitalFilterLoadTask(activity, activity.hosId, 2, false).execute(new String[0]);
        }
        return;
      }
    }
  }
}
