/*
 * Loads either a hospital's department categories or one page of its doctor list off the UI
 * thread, writing into fields of HospitalFilterActivity that the task shares with it. onPreExecute
 * resets paging when refresh is set. doInBackground fetches the data and turns the outcome into a
 * result code. onPostExecute, back on the UI thread, updates the loading views, reports errors and
 * feeds the class or doctor adapter.
 */
package com.ts.zyy.view.hospital;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.ts.zyy.model.detail.ContentBlock;
import com.ts.zyy.update.util.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * mode 1 loads departments into dataSource; any other mode appends a doctor page. Results: -1
 * network failure, 1 departments, 2 doctors, 4 empty page, 6 server code 5000.
 */
final class HospitalFilterLoadTask extends AsyncTask {
  HospitalFilterActivity activity;

  /**
   * Only a mode of 1 fetches departments, and any other value pages doctors. The refresh flag is
   * read only in onPreExecute.
   */
  public HospitalFilterLoadTask(HospitalFilterActivity activity, int hosId, int mode, boolean refresh) {
    this.activity = activity;
    this.hosId = hosId;
    this.mode = mode;
    this.refresh = refresh;
  }

  private int hosId;// 医院 Id
  private int mode;// 工作模式（1:获取科室分类内容，2:获取医生列表）
  private boolean refresh = false; // 是否重新加载
  private String errorMessage = "";
  private ArrayList doctorPage;// 本次取得的医生，在UI线程加入列表

  @Override
  protected Object doInBackground(Object... params) {
    if (mode == 1) {
      // The departments are stored on the activity before they are checked, so for result 1
      // onPostExecute reads them from activity.dataSource rather than from a field of the task.
      activity.dataSource = activity.api.fetchDepartments(hosId);
      if (activity.dataSource == null) {// 网络异常
        return -1;
      }
      else {
        // 后台Server运行异常
        if (activity.dataSource.getStatus() == 5000) {
          errorMessage = activity.dataSource.getMessage();
          return 6;
        }
        else {
          return 1;
        }
      }
    }
    else {
      // pageNo and pageSize are read as they stand, after onPreExecute may have reset pageNo to 1
      // on a refresh.
      HashMap map = activity.api.fetchOutcallList(hosId, activity.queryUrl, activity.pageNo, activity.pageSize);
      if (map == null) {// 网络异常
        // Undo the page advanced by the scroll listener so the next scroll retries it. Page 1
        // never drops below 1.
        if (activity.pageNo != 1) {
          activity.pageNo--;
        }
        return -1;
      }
      // The reply map carries the page under "list" and the overall count under "total".
      ArrayList tmp = (ArrayList) map.get("list");
      if (tmp == null) {// 网络异常
        if (activity.pageNo != 1) {
          activity.pageNo--;
        }
        return -1;
      }
      if (tmp.size() == 0) {
        if (activity.pageNo != 1) {
          activity.pageNo--;
        }
        return 4;
      }
      // A server error comes back as the first item of a non-empty list, carrying status 5000 and
      // its message, not as a null map.
      if (((ContentBlock) tmp.get(0)).getStatus() == 5000) {
        errorMessage = ((ContentBlock) tmp.get(0)).getMessage();
        if (activity.pageNo != 1) {
          activity.pageNo--;
        }
        return 6;
      }
      // The total is stored only after a good page; the scroll listener uses it to stop paging.
      activity.total = (Integer) map.get("total");
      // Pages are appended in onPostExecute; clearing happens only in onPreExecute when refresh is set.
      doctorPage = tmp;
      return 2;
    }
  }

  @Override
  protected void onPostExecute(Object result) {
    // doInBackground always returns a boxed int.
    int i = (Integer) result;
    super.onPostExecute(i);
    // Only a network failure leaves loadingLayout shown with the bar hidden. Every other code
    // reaches the end of the else branch, which hides loadingLayout.
    if (i == -1) {
      activity.loadingBar.setVisibility(View.GONE);
      activity.loadingLayout.setVisibility(View.VISIBLE);
      Toast.makeText(activity.self, "麻烦了，网络异常", Toast.LENGTH_SHORT).show();
    }
    else {
      if (i == 6) {
        activity.loadingBar.setVisibility(View.GONE);
        activity.loadingLayout.setVisibility(View.VISIBLE);
        DialogUtils.showConfirmDialog(activity.self, errorMessage);
      }
      if (i == 4) {
        Toast.makeText(activity.self, "没有数据加载啦", Toast.LENGTH_SHORT).show();
      }
      activity.loadingLayout.setVisibility(View.GONE);
    }

    // Codes 2 and 1 have already passed through the else branch above, so loadingLayout is hidden
    // before the list is filled.
    if (i == 2) {// 刷新医生列表
      activity.doctors.addAll(doctorPage);
      activity.doctorAdapter.notifyDataSetChanged();
    }
    else if (i == 1) {// 填充科室类型
      // 不限 goes first so category positions are offset by one against getTags().
      activity.classList.add("不限");
      activity.classList.addAll(activity.dataSource.getNames());
      activity.classAdapter.notifyDataSetChanged();
    }
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    activity.loadingLayout.setVisibility(View.VISIBLE);
    // Runs on the UI thread before doInBackground reads pageNo. -1 marks the total as not yet
    // known.
    if (refresh) {
      activity.total = -1;
      activity.pageNo = 1;
      // The adapter is notified at once, so the list shows empty before any new page is appended.
      activity.doctors.clear();
      activity.doctorAdapter.notifyDataSetChanged();
    }
  }
}
