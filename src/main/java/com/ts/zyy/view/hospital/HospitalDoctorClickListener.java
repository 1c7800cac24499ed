/*
 * Opens the doctor screen for the tapped row of the hospital's doctor list, passing the row's
 * doctor id as the "docId" extra and then playing the entry transition.
 */
package com.ts.zyy.view.hospital;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ts.zyy.model.detail.ContentBlock;
import com.ts.zyy.update.util.ActivityTransitions;
import com.ts.zyy.view.doctor.DoctorActivity;

final class HospitalDoctorClickListener implements AdapterView.OnItemClickListener {
	
	final HospitalActivity activity;

	HospitalDoctorClickListener(HospitalActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int position, long index) {
		Intent doctorInfoIntent = new Intent(activity.activity, DoctorActivity.class);
		// The tapped position indexes listData directly, so each adapter row must line up with
		// listData one to one.
		doctorInfoIntent.putExtra("docId", ((ContentBlock) activity.listData.get(position)).getDoctorId());
		activity.startActivity(doctorInfoIntent);
		
		ActivityTransitions.transitionIn(activity.activity);
	}
}
