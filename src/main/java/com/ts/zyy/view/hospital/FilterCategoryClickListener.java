/*
 * Handles a tap on the category list. It rebuilds the department list from that category's tags,
 * headed by the "不限" entry, marks the category as selected, and resets the department choice to
 * that first entry.
 */
package com.ts.zyy.view.hospital;

import android.view.View;
import android.widget.AdapterView;

import java.util.Collection;

final class FilterCategoryClickListener implements AdapterView.OnItemClickListener {
  HospitalFilterActivity activity;

  FilterCategoryClickListener(HospitalFilterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.deptList.clear();
    activity.deptList.add("不限");
    if (position != 0) {
      // Position n takes tag group n - 1 from dataSource, e.g. position 3 adds getTags().get(2);
      // position 0 adds no tags.
      activity.deptList.addAll((Collection) activity.dataSource.getTags().get(position - 1));
    }
    activity.deptAdapter.notifyDataSetChanged();

    activity.classIndex = position;
    activity.classAdapter.setSelectedIndex(position);
    activity.classAdapter.notifyDataSetChanged();

    // Reads deptList after it was rebuilt above, so the department text shows the new first entry.
    activity.deptText.setText((CharSequence) activity.deptList.get(0));
    activity.deptIndex = 0;

    activity.classText.setText((CharSequence) activity.classList.get(position));

    activity.deptAdapter.setSelectedIndex(0);
    activity.deptAdapter.notifyDataSetChanged();
  }
}
