/*
 * Hides the target with GONE once its animation ends, so the view stays visible while the
 * animation plays and takes no layout space afterwards; start and repeat do nothing.
 */
package com.ts.zyy.view.home;

import android.view.View;
import android.view.animation.Animation;

final class HideOnAnimationEndListener implements Animation.AnimationListener {
	private final View target;
	final HomeActivity activity;

	HideOnAnimationEndListener(HomeActivity activity,View target) {
		this.activity = activity;
		this.target = target;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		target.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
