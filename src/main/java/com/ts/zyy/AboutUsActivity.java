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
    // Back button id, as bound in onCreate.
    case 2131296303: 
      finish();
      overridePendingTransition(2130968589, 2130968591);
      return;
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(2130903040);
    this.webView = ((WebView)findViewById(2131296321));
    this.titleView = ((TextView)findViewById(2131296305));
    this.titleView.setText("关于我们");
    this.webView.getSettings().setJavaScriptEnabled(false);
    // Set before the loader runs, so the client's finish and error callbacks cover the first load.
    this.webView.setWebViewClient(new AboutUsWebViewClient(this));
    runOnUiThread(new AboutUsLoaderThread(this));
    this.backButton = ((ImageView)findViewById(2131296303));
    this.loadingView = ((LinearLayout)findViewById(2131296452));
    this.topImage = ((ImageView)findViewById(2131296307));
    this.bottomImage = ((ImageView)findViewById(2131296308));
    // 8 is View.GONE, which hides both header images on this screen.
    this.topImage.setVisibility(8);
    this.bottomImage.setVisibility(8);
    this.backButton.setOnClickListener(this);
    this.webView.setDownloadListener(new AboutUsDownloadListener(this));
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // 4 is KEYCODE_BACK. The back key plays the same exit transition as the back button.
    if (keyCode == 4)
    {
      finish();
      overridePendingTransition(2130968589, 2130968591);
    }
    return super.onKeyDown(keyCode, event);
  }
}
