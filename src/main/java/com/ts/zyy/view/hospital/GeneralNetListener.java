package com.ts.zyy.view.hospital;

import android.widget.Toast;

import com.baidu.mapapi.MKGeneralListener;
import com.ts.zyy.common.LogLevel;

final class GeneralNetListener implements MKGeneralListener {
	
	final HospitalAddrActivity activity;
	
	GeneralNetListener(HospitalAddrActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Any network-state callback is treated as failure: the map engine is shut down and a toast
	 * shown.
	 */
	@Override
	public final void onGetNetworkState(int status) {
		activity.unInitMapApp();
		Toast.makeText(activity.activity, "网络错误", Toast.LENGTH_SHORT).show();
		LogLevel logLevel = LogLevel.ERROR;
		String logMessage = "网络错误:" + status;
	}

	@Override
	public final void onGetPermissionState(int status) {
		// A permission failure also shuts the map engine down, without a toast.
		activity.unInitMapApp();
		LogLevel logLevel = LogLevel.ERROR;
		String logMessage = "权限错误:" + status;
	}
}
