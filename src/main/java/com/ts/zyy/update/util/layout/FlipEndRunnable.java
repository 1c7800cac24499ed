/*
 * Second half of a flip: it swaps which image is visible while the view is edge-on, then rotates
 * back to face-on. A non-negative position shows the back view turning from 270 to 360 degrees. A
 * negative one shows the front view turning from 90 to 0.
 */
package com.ts.zyy.update.util.layout;

import android.view.View;

  final class FlipEndRunnable implements Runnable {
	
	final Rotate3dView view;
    private final int position;

    public FlipEndRunnable(Rotate3dView view, final int position) {
    	this.view = view;
      this.position = position;
    }

    @Override
    public final void run() {
      final float centerX = view.width / 2.0f;
      final float centerY = view.height / 2.0f;
      Rotate3dAnimation rotation;

      if (position >= 0) {
        rotation =
            new Rotate3dAnimation(270, 360, centerX, centerY, false);
        view.frontView.setVisibility(View.GONE);
        view.backView.setVisibility(View.VISIBLE);
        view.backView.requestFocus();
      } else {
        // Show the front view after the animation ended
    	view.frontView.setVisibility(View.VISIBLE);
        view.backView.setVisibility(View.GONE);
        view.frontView.requestFocus();

        rotation = new Rotate3dAnimation(90, 0, centerX, centerY, false);
      }

      rotation.setDuration(500);
      rotation.setFillAfter(true);
      rotation.setInterpolator(view.context, android.R.anim.decelerate_interpolator);
      view.startAnimation(rotation);
    }
  }
