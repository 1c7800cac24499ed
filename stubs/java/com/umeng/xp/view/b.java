// Stand-in for the recommended-apps wall of the Umeng XP ad SDK, shipped obfuscated as
// com.umeng.xp.view.b. The real wall shows the apps Umeng's ad service promotes; this one shows
// a plain dialog saying there are none.
package com.umeng.xp.view;

import android.app.AlertDialog;
import android.content.Context;

import com.umeng.xp.c.a_2;

public final class b {

	private final Context context;

	/** The service is the source of the apps; the stand-in service has none. */
	public b(Context context, a_2 service) {
		this.context = context;
	}

	/** Shows the wall. */
	public final void a() {
		new AlertDialog.Builder(context)
				.setTitle("精品推荐")
				.setMessage("暂无推荐应用")
				.setPositiveButton("确定", null)
				.show();
	}
}
