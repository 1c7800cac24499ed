/*
 * Listens for the end of the first half of a flip and posts the second half to the view, passing
 * on the direction given by position.
 */
package com.ts.zyy.update.util.layout;

import android.view.animation.Animation;

final class FlipAnimationListener implements Animation.AnimationListener {

  final Rotate3dView view;
  private final int position;

  FlipAnimationListener(Rotate3dView view, final int position) {
    this.view = view;
    this.position = position;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    view.post(new FlipEndRunnable(this.view, position));
  }

  @Override
  public void onAnimationRepeat(final Animation animation) {
  }

  @Override
  public void onAnimationStart(final Animation animation) {
  }
}
