/*
 * Handles map engine status callbacks by calling the activity's unInitMapApp on a network state or
 * permission state report, with a short toast added for network state.
 */
package com.ts.zyy.view.hospital;

import android.widget.Toast;

import com.baidu.mapapi.MKGeneralListener;

final class GeneralNetListener implements MKGeneralListener {
	
	final HospitalAddrActivity activity;
	
	GeneralNetListener(HospitalAddrActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onGetNetworkState(int status) {
		activity.unInitMapApp();
		Toast.makeText(activity.activity, "网络错误", Toast.LENGTH_SHORT).show();
	}

	@Override
	public final void onGetPermissionState(int status) {
		activity.unInitMapApp();
	}
}
