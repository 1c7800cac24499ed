/*
 * Shows the about page in a WebView with a loading overlay. onCreate wires up the WebView and its
 * client, then starts a loader Runnable that fetches the remote page. The client hides loadingView
 * when a page finishes, and it switches to a bundled asset page on error. The back button and the
 * back key both close the screen with a right-slide transition. The loadingView and webView fields
 * are package-visible because those helper classes read them directly.
 */
package com.ts.zyy;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AboutUsActivity extends BaseActivity
  implements View.OnClickListener
{
  private ImageView backButton;
  View loadingView;
  private TextView titleView;
  private ImageView topImage;
  private ImageView bottomImage;
  WebView webView;
  
  @Override
  public void onClick(View v)
  {
    switch (v.getId())
    {
    default: 
      return;
    case R.id.tv_left_bar: 
      finish();
      overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
      return;
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.about_us);
    this.webView = ((WebView)findViewById(R.id.webview_about));
    this.titleView = ((TextView)findViewById(R.id.tv_name_bar));
    this.titleView.setText("关于我们");
    this.webView.getSettings().setJavaScriptEnabled(false);
    // Set before the loader runs, so the client's finish and error callbacks cover the first load.
    this.webView.setWebViewClient(new AboutUsWebViewClient(this));
    // onCreate runs on the UI thread, so runOnUiThread executes the loader right away. The
    // client's page callbacks arrive later, after loadingView below has been assigned.
    runOnUiThread(new AboutUsLoaderThread(this));
    this.backButton = ((ImageView)findViewById(R.id.tv_left_bar));
    this.loadingView = ((LinearLayout)findViewById(R.id.include_loading_view));
    this.topImage = ((ImageView)findViewById(R.id.tv_right_bar));
    this.bottomImage = ((ImageView)findViewById(R.id.img_title_bar_right_divider));
    // Hides both header images on this screen.
    this.topImage.setVisibility(View.GONE);
    this.bottomImage.setVisibility(View.GONE);
    this.backButton.setOnClickListener(this);
    this.webView.setDownloadListener(new AboutUsDownloadListener(this));
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // The back key plays the same exit transition as the back button.
    if (keyCode == KeyEvent.KEYCODE_BACK)
    {
      finish();
      overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
    // The key event is still passed to super after finish has been requested.
    return super.onKeyDown(keyCode, event);
  }
}
