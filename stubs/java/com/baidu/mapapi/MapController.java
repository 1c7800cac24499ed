// Stand-in for the Baidu Map SDK (com.baidu.mapapi, a map renderer and its services): only the
// members this app calls. Moves and zooms its MapView (at once: the stand-in does not animate).
package com.baidu.mapapi;

public class MapController {

	private final MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void animateTo(GeoPoint point) {
		mapView.setCenter(point);
	}

	/** Zoom levels 3 to 18, as Baidu's; returns the level set. */
	public int setZoom(int zoom) {
		return mapView.setZoom(zoom);
	}
}
