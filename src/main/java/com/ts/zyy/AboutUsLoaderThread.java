package com.ts.zyy;

/**
 * Loads the remote about page into the activity's WebView. onCreate runs it once on the UI thread,
 * as WebView calls must be.
 */
final class AboutUsLoaderThread
  implements Runnable
{
  final AboutUsActivity activity;
  
  AboutUsLoaderThread(AboutUsActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void run()
  {
    this.activity.webView.loadUrl("http://service.example/askdoc/more/aboutus/os=a/version=1");
  }
}
