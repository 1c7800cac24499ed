// Stand-in for the Baidu Map SDK (com.baidu.mapapi, a map renderer and its services): only the
// members this app calls. A geocoding result.
package com.baidu.mapapi;

public class MKAddrInfo {

	public GeoPoint geoPt;
}
