/*
 * Geocodes a chain of address parts one result at a time, storing each returned coordinate on the
 * matching entry of the activity's address list, then draws all entries as a map overlay once the
 * chain ends. Each successful callback issues the next geocode request and lowers the activity's
 * pendingCount. The other search callbacks are left empty.
 */
package com.ts.zyy.view.hospital;

import android.widget.Toast;

import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKBusLineResult;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKSuggestionResult;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;
import com.ts.zyy.model.detail.ItemEntry;

final class AddrSearchListener implements MKSearchListener {
	
	final HospitalAddrActivity activity;
	
	AddrSearchListener(HospitalAddrActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onGetAddrResult(MKAddrInfo result, int status) {
		
		// A non-zero status shows a toast and returns, so no further geocode is issued and the
		// overlay is never built.
		if (status != 0) {
			Toast.makeText(activity.activity, "该地址尚不能定位", Toast.LENGTH_LONG).show();
			return;
		}
		
		activity.mapController.animateTo(result.geoPt);
		((ItemEntry) activity.addressList.get(activity.addressList.size() - activity.pendingCount - 1)).latitudeE6 = result.geoPt.getLatitudeE6();
		((ItemEntry) activity.addressList.get(activity.addressList.size() - activity.pendingCount - 1)).longitudeE6 = result.geoPt.getLongitudeE6();
		
		if (activity.pendingCount > 0) {
			// The cut position comes from the last "市" in the first part but is applied to the
			// current part. If "市" is absent, pos is -1 and substring throws.
			int pos = activity.addressParts[0].lastIndexOf("市");
			activity.search.geocode(activity.addressParts[activity.pendingCount], activity.addressParts[activity.pendingCount].substring(0, pos));
			// The decrement happens right after the request is issued and before its callback
			// arrives, so the next callback computes its index with the new count.
			activity.pendingCount -= 1;
		} else {
			// A drawable's bounds start empty, so the marker is given its intrinsic size here,
			// before the overlay draws it.
			activity.markerIcon.setBounds(0, 0, activity.markerIcon.getIntrinsicWidth(), activity.markerIcon.getIntrinsicHeight());
			
			activity.poi = new HospitalOverlay(activity.markerIcon, activity.infoPopup, activity.mapView, activity.addressList);
			
			activity.poi.setNameView(activity.nameView);
			activity.poi.setAddressView(activity.distanceView);
			activity.poi.setPhoneView(activity.phoneView);
			
			activity.mapView.getOverlays().add(activity.poi);
		}
	}

	@Override
	public final void onGetBusDetailResult(MKBusLineResult result, int status) {
	}

	@Override
	public final void onGetDrivingRouteResult(MKDrivingRouteResult result, int status) {}

	@Override
	public final void onGetPoiResult(MKPoiResult result, int status, int status2) {}

	@Override
	public final void onGetSuggestionResult(MKSuggestionResult result, int status) {}

	@Override
	public final void onGetTransitRouteResult(MKTransitRouteResult result, int status) {}

	@Override
	public final void onGetWalkingRouteResult(MKWalkingRouteResult result, int status) {}
}
