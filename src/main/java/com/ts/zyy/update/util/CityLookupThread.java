/*
 * Worker thread that reverse-geocodes one location and always ends by passing a city name or null
 * to MapHelper.sendCity, including after exceptions.
 */
package com.ts.zyy.update.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import java.util.List;
import java.util.Locale;

/**
 * 在后台线程中用Geocoder反查城市名，结果交给MapHelper发送
 */
final class CityLookupThread extends Thread {
	final MapHelper helper;
	private final Context context;
	private final Location location;

	CityLookupThread(MapHelper helper, Context context, Location location) {
		this.helper = helper;
		this.context = context;
		this.location = location;
	}

	@Override
	public void run() {
		String city = null;
		try {
			// Without a geocoder backend, city stays null.
			if (Geocoder.isPresent()) {
				Geocoder geocoder = new Geocoder(context, Locale.CHINA);
				List<Address> addresses = geocoder.getFromLocation(
						location.getLatitude(), location.getLongitude(), 1);
				if (addresses != null && addresses.size() > 0) {
					Address address = addresses.get(0);
					// Fallback order is locality, then sub-admin area, then an admin area ending
					// in 市. For example, a blank locality and sub-admin area with admin area 上海市
					// gives 上海市.
					city = address.getLocality();
					if (StringUtils.isBlank(city)) {
						city = address.getSubAdminArea();
					}
					// 直辖市的城市名在省一级
					if (StringUtils.isBlank(city) && address.getAdminArea() != null
							&& address.getAdminArea().endsWith("市")) {
						city = address.getAdminArea();
					}
					// Blank results become null, so the receiver sees a single form for an unknown
					// city.
					if (StringUtils.isBlank(city)) {
						city = null;
					}
				}
			}
		} catch (Exception e) {
			Log.e(MapHelper.TAG, "无法获取城市名", e);
		}
		helper.sendCity(city);
	}
}
