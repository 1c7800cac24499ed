package com.ts.zyy;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class AboutUsWebViewClient
  extends WebViewClient
{
  final AboutUsActivity activity;
  
  AboutUsWebViewClient(AboutUsActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onPageFinished(WebView view, String url)
  {
    // The loading overlay fades out and is set INVISIBLE, so it keeps its layout space.
    Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.img_disappear);
    this.activity.loadingView.startAnimation(animation);
    this.activity.loadingView.setVisibility(View.INVISIBLE);
    super.onPageFinished(view, url);
  }
  
  @Override
  public final void onPageStarted(WebView view, String url, Bitmap favicon)
  {
    super.onPageStarted(view, url, favicon);
  }
  
  /**
   * When the remote page fails, a local asset page is loaded instead. Its own onPageFinished then
   * hides the overlay.
   */
  @Override
  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
  {
    // Fall back to the bundled page when the remote one cannot be loaded
    this.activity.webView.loadUrl("file:///android_asset/html/about_us.html");
    super.onReceivedError(view, errorCode, description, failingUrl);
  }
}
