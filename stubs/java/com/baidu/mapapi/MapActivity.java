// Stand-in for the Baidu Map SDK (com.baidu.mapapi, a map renderer and its services): only the
// members this app calls. The real MapActivity hosts the SDK's map engine; here it is a plain Activity.
package com.baidu.mapapi;

import android.app.Activity;

public abstract class MapActivity extends Activity {

	/** Whether the screen shows a route (the real SDK reports it to Baidu's servers). */
	protected abstract boolean isRouteDisplayed();
}
