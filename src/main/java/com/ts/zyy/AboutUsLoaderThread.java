package com.ts.zyy;

/**
 * Loads the remote about page into the activity's WebView. It is started once from onCreate.
 */
final class AboutUsLoaderThread
  extends Thread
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
