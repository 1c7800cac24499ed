// Stand-in for the Umeng analytics SDK, shipped obfuscated as com.umeng.a.a_2. The real SDK
// reports page sessions to Umeng's servers; this one only logs them and counts the screens
// currently resumed.
package com.umeng.a;

import android.content.Context;
import android.util.Log;

public final class a_2 {

	private static int resumed = 0;

	/** onPause: the screen's session ends. */
	public static void a(Context context) {
		if (resumed > 0) {
			resumed--;
		}
		Log.d("umeng", "pause " + context.getClass().getSimpleName() + ", resumed " + resumed);
	}

	/** onResume: the screen's session starts. */
	public static void b(Context context) {
		resumed++;
		Log.d("umeng", "resume " + context.getClass().getSimpleName() + ", resumed " + resumed);
	}
}
