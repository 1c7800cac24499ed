// Stand-in for the Baidu Map SDK (com.baidu.mapapi, a map renderer and its services): only the
// members this app calls. The real manager runs the native map engine; this one keeps the
// general listener (MKSearch reports network errors to it) and whether it was destroyed.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {

	MKGeneralListener generalListener;
	boolean destroyed = false;

	public BMapManager(Context context) {
	}

	/**
	 * The key is ignored and init always returns true here; the real manager checks the key.
	 */
	public boolean init(String key, MKGeneralListener listener) {
		generalListener = listener;
		return true;
	}

	public boolean start() {
		return !destroyed;
	}

	public boolean stop() {
		return !destroyed;
	}

	public void destroy() {
		destroyed = true;
		generalListener = null;
	}
}
