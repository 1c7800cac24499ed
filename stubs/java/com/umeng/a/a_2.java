// Stand-in for the Umeng analytics SDK, shipped obfuscated as com.umeng.a.a_2. The real SDK
// reports page sessions to Umeng's servers; this one only logs them.
package com.umeng.a;

import android.content.Context;
import android.util.Log;

public final class a_2 {

	/** onPause: the screen's session ends. */
	public static void a(Context context) {
		Log.d("umeng", "pause " + context.getClass().getSimpleName());
	}

	/** onResume: the screen's session starts. */
	public static void b(Context context) {
		Log.d("umeng", "resume " + context.getClass().getSimpleName());
	}
}
