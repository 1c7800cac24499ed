/*
 * Finds the current city once. startMap prefers the newest last-known fix from any enabled
 * provider; otherwise it requests live updates from network or GPS on the main looper. The first
 * fix stops the updates and starts a CityLookupThread, which reports back through sendCity. Every
 * failure path also calls sendCity(null), so each path ends in a message 1, with or without a
 * city. destroyMap clears the handler and context, and results that arrive after that are dropped.
 */
package com.ts.zyy.update.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * 定位当前城市：LocationManager取位置，Geocoder反查城市名，
 * 结果以消息1发给handler，obj为城市名（未知时为null）
 */
public class MapHelper implements LocationListener {

	static final String TAG = "MapHelper";

	private Context context;
	private Handler handler;
	private LocationManager locationManager;

	public MapHelper(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
		this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	/**
	 * 开始定位：有最近的位置就直接反查，否则向可用的定位方式请求一次位置
	 */
	public void startMap() {
		if (locationManager == null) {
			sendCity(null);
			return;
		}
		try {
			Location best = null;
			for (String provider : locationManager.getProviders(true)) {
				Location location = locationManager.getLastKnownLocation(provider);
				// The newest fix time wins; for example, fixes at t=100 and t=250 pick t=250. The
				// age of the fix itself is not checked.
				if (location != null && (best == null || location.getTime() > best.getTime())) {
					best = location;
				}
			}
			if (best != null) {
				findCity(best);
				return;
			}
			// 城市级定位网络定位即可，不可用时用GPS
			String provider = null;
			if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
				provider = LocationManager.NETWORK_PROVIDER;
			} else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				provider = LocationManager.GPS_PROVIDER;
			}
			if (provider == null) {
				sendCity(null);
				return;
			}
			// Zero interval and distance ask for updates as fast as possible; onLocationChanged
			// removes them after the first one.
			locationManager.requestLocationUpdates(provider, 0, 0, this, Looper.getMainLooper());
		} catch (SecurityException e) {
			// 没有定位权限
			Log.e(TAG, "没有定位权限", e);
			sendCity(null);
		} catch (IllegalArgumentException e) {
			Log.e(TAG, "定位方式不可用", e);
			sendCity(null);
		}
	}

	/**
	 * 停止定位
	 */
	public void stopMap() {
		if (locationManager != null) {
			locationManager.removeUpdates(this);
		}
	}

	/**
	 * 释放定位，之后不再发送结果
	 */
	public void destroyMap() {
		stopMap();
		locationManager = null;
		handler = null;
		context = null;
	}

	@Override
	public void onLocationChanged(Location location) {
		// 只要一次位置
		stopMap();
		findCity(location);
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		// 状态变化不影响一次性定位
	}

	@Override
	public void onProviderEnabled(String provider) {
		// 已在等待位置，无需处理
	}

	@Override
	public void onProviderDisabled(String provider) {
		// 正在使用的定位方式被关闭，定位失败
		stopMap();
		sendCity(null);
	}

	/**
	 * 在后台线程中用Geocoder反查城市名
	 */
	private void findCity(Location location) {
		// After destroyMap, no lookup thread is started.
		if (context == null) {
			return;
		}
		new CityLookupThread(this, context, location).start();
	}

	void sendCity(String city) {
		// Copied to a local so a destroyMap in between cannot null it between the check and the
		// send; lookup threads call this off the main thread.
		Handler target = handler;
		if (target != null) {
			Message msg = target.obtainMessage(1, city);
			target.sendMessage(msg);
		}
	}
}
