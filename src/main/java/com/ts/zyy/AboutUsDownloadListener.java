/*
 * Forwards a WebView download request to whichever app handles viewing the URL, started from the
 * about activity that owns this listener.
 */
package com.ts.zyy;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download link in the about page is handed to the system (ACTION_VIEW on the url), so the
 * browser or download manager fetches it instead of the WebView.
 */
final class AboutUsDownloadListener
  implements DownloadListener
{
  final AboutUsActivity activity;
  
  AboutUsDownloadListener(AboutUsActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
  {
    // Only the URL is used; the user agent, content disposition, MIME type and length are ignored,
    // so the handling app decides how to fetch it.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    this.activity.startActivity(intent);
  }
}
