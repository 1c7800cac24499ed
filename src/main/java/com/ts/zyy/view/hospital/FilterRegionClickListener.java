/*
 * Handles a tap on the department list by showing that department's name, storing its index in
 * deptIndex and moving the adapter highlight to it.
 */
package com.ts.zyy.view.hospital;

import android.view.View;
import android.widget.AdapterView;

final class FilterRegionClickListener  implements AdapterView.OnItemClickListener {
  HospitalFilterActivity activity;

  FilterRegionClickListener(HospitalFilterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.deptText.setText((CharSequence) activity.deptList.get(position));
    activity.deptIndex = position;
    activity.deptAdapter.setSelectedIndex(position);
    activity.deptAdapter.notifyDataSetChanged();
  }
}
