/*
 * Ends the splash screen when its fade-in animation completes. SplashScreenActivity overrides
 * finish to open HomeActivity first, so this is the hand-off to the home screen.
 */
package com.ts.zyy;

import android.view.animation.Animation;

final class SplashAnimationListener
  implements Animation.AnimationListener
{
  final SplashScreenActivity activity;
  
  SplashAnimationListener(SplashScreenActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onAnimationEnd(Animation animation)
  {
    this.activity.finish();
  }
  
  @Override
  public final void onAnimationRepeat(Animation animation) {}
  
  @Override
  public final void onAnimationStart(Animation animation)
  {
  }
}
