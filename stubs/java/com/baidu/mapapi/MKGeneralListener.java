// Stand-in for the Baidu Map SDK (com.baidu.mapapi, a map renderer and its services): only the
// members this app calls. The engine's error callbacks: network errors, key (permission) errors.
package com.baidu.mapapi;

public interface MKGeneralListener {

	void onGetNetworkState(int error);

	void onGetPermissionState(int error);
}
