// Stand-in for the Baidu Map SDK (com.baidu.mapapi, a map renderer and its services): only the
// members this app calls. A search result type of MKSearchListener; this app reads none of its members.
package com.baidu.mapapi;

public class MKPoiResult {
}
