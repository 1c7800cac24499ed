/*
 * Single-entry parameter map that carries the current APK name under the key apk.
 */
package com.ts.zyy.network;

import java.util.HashMap;

final class ApkParams extends HashMap<String, String> {
	ApkParams(String curAPKName) {
		put("apk", curAPKName);
	}

}
