/*
 * Static helpers that pair starting or finishing an activity with the app's slide animations.
 */
package com.ts.zyy.update.util;

import android.app.Activity;

import com.ts.zyy.R;

/**
 * 界面切换动画
 */
public final class ActivityTransitions {

	/**
	 * 打开新界面后调用，播放进入动画（同 MoreActivity 打开关于/反馈界面）
	 */
	public static void transitionIn(Activity activity) {
		activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
	}

	/**
	 * 关闭当前界面并播放返回动画（同 AboutUsActivity）
	 */
	public static void finishWithTransition(Activity activity) {
		activity.finish();
		// Called right after finish so the pending transition applies to this activity's exit.
		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}
}
