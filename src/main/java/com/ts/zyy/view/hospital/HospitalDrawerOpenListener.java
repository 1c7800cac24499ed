/*
 * Switches the filter bar button to its pulled image when the sliding drawer opens; it is the
 * counterpart of the close listener.
 */
package com.ts.zyy.view.hospital;

import android.widget.SlidingDrawer;

import com.ts.zyy.R;

final class HospitalDrawerOpenListener implements SlidingDrawer.OnDrawerOpenListener {
  HospitalFilterActivity activity;

  HospitalDrawerOpenListener(HospitalFilterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDrawerOpened() {
    activity.drawerToggleButton.setBackgroundResource(R.drawable.img_filter_bar_pull);
  }
}
