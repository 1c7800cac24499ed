/*
 * Restores the filter bar button background when the sliding drawer closes; the open listener
 * swaps in the pulled image.
 */
package com.ts.zyy.view.hospital;

import android.widget.SlidingDrawer;

import com.ts.zyy.R;

final class HospitalDrawerCloseListener  implements SlidingDrawer.OnDrawerCloseListener {
  HospitalFilterActivity activity;

  HospitalDrawerCloseListener(HospitalFilterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDrawerClosed() {
    activity.drawerToggleButton.setBackgroundResource(R.drawable.img_filter_bar);
  }
}
