// Stand-in for the Baidu Map SDK (com.baidu.mapapi, a map renderer and its services): only the
// members this app calls. The callbacks of MKSearch; status 0 means success.
package com.baidu.mapapi;

public interface MKSearchListener {

	void onGetAddrResult(MKAddrInfo result, int status);

	void onGetBusDetailResult(MKBusLineResult result, int status);

	void onGetDrivingRouteResult(MKDrivingRouteResult result, int status);

	void onGetPoiResult(MKPoiResult result, int type, int status);

	void onGetSuggestionResult(MKSuggestionResult result, int status);

	void onGetTransitRouteResult(MKTransitRouteResult result, int status);

	void onGetWalkingRouteResult(MKWalkingRouteResult result, int status);
}
