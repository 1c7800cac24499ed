/*
 * Opens the doctor detail screen for a tapped row of the hospital filter screen, passing the
 * matching ContentBlock's doctor id as "docId" and then running the shared enter transition.
 */
package com.ts.zyy.view.hospital;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ts.zyy.model.detail.ContentBlock;
import com.ts.zyy.update.util.ActivityTransitions;
import com.ts.zyy.view.doctor.DoctorActivity;

final class DoctorItemClickListener implements AdapterView.OnItemClickListener {
  HospitalFilterActivity activity;

  DoctorItemClickListener(HospitalFilterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(activity.self, DoctorActivity.class);
    // The click position is used as a direct index into activity.doctors, so that list must line
    // up row for row with what the list view shows.
    intent.putExtra("docId", ((ContentBlock) activity.doctors.get(position)).getDoctorId());
    activity.startActivity(intent);
    ActivityTransitions.transitionIn(activity.self);
  }
}
