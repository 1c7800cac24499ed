/*
 * Opens the hospital screen for a tapped row in the home list. The footer row is ignored.
 * Otherwise the row's CityInfo is read from the activity's items at the same position, and its
 * hospital id and its phone, turned from HTML into plain text, go along as "hosid" and "phone"
 * extras.
 */
package com.ts.zyy.view.home;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.ts.zyy.common.AppContext;
import com.ts.zyy.model.CityInfo;
import com.ts.zyy.update.util.ActivityTransitions;
import com.ts.zyy.update.util.StringUtils;
import com.ts.zyy.view.hospital.HospitalActivity;

final class HospitalItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	final HomeActivity activity;
	
	HospitalItemClickListener(HomeActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView adapterView, View view, int position,
			long id) {
		if (view == activity.footerView)
			return;
		// The application object is stored on the activity here, before it is used for the network
		// check and the toast.
		activity.appContext = (AppContext) activity.getApplication();
		// When offline, shows a short toast and opens nothing.
		if (!activity.appContext.isNetworkAvailable()) {
			Toast.makeText(
					activity.appContext, "网络连接失败，请检查网络设置",
					Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent(activity,
					HospitalActivity.class);
			intent.putExtra("hosid", ((CityInfo) activity.items
					.get(position)).getHospitalId());
			intent.putExtra("phone", StringUtils
					.htmlToText(((CityInfo) activity.items
							.get(position))
							.getPhone()));
			activity.startActivity(intent);
			ActivityTransitions.transitionIn(activity);
		}
	}

}
