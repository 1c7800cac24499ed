package com.ts.zyy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ts.zyy.cache.CacheDialogs;
import com.ts.zyy.common.AppContext;
import com.ts.zyy.common.LogLevel;
import com.ts.zyy.update.util.AppUtils;
import com.ts.zyy.view.feedback.FeedbackActivity;
import com.ts.zyy.view.home.SwitchCityActivity;
import com.umeng.xp.view.b;

public class MoreActivity
  extends BaseActivity
  implements View.OnClickListener
{
  private View aboutItem;
  private View adItem;
  private ImageView backButton;
  private View cacheItem;
  private TextView cityNameView;
  private View cityItem;
  private String cityNameKey = "temp_city_name";
  private String cityIdKey = "temp_city_id";
  private ImageView feedbackIcon;
  private View rateItem;
  private View shareItem;
  private TextView titleView;
  private View updateItem;
  private AppContext appContext;
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // -1 is RESULT_OK, and 7 is the request code used when opening SwitchCityActivity below. Any
    // other result is ignored.
    if ((resultCode == -1) && (requestCode == 7))
    {
      Bundle bundle = data.getExtras();
      String cityName = bundle.getString("cityName");
      int cityId = bundle.getInt("cityId");
      // Saves the choice so onCreate can show it on later visits. The id is stored in text form.
      this.appContext.setConfig(this.cityNameKey, cityName);
      this.appContext.setConfig(this.cityIdKey, String.valueOf(cityId));
      this.cityNameView.setText(cityName);
    }
  }
  
  @Override
  public void onClick(View v)
  {
    // Cases match the view ids bound in onCreate. Clicks on any other view are ignored.
    switch (v.getId())
    {
    default: 
      return;
    case 2131296303: 
      finish();
      return;
    case 2131296307: 
      startActivity(new Intent(this, FeedbackActivity.class));
      overridePendingTransition(2130968588, 2130968590);
      return;
    case 2131296285: 
      // Request code 7 must match the check in onActivityResult.
      startActivityForResult(new Intent(this, SwitchCityActivity.class), 7);
      return;
    case 2131296298: 
      AppUtils.getInstance().checkUpdate(this, true);
      return;
    case 2131296300: 
      String shareText = getResources().getString(2131361826);
      // Shares the text plus the download link as plain text. The chooser lets the user pick the
      // receiving app each time.
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("text/plain");
      intent.putExtra("android.intent.extra.SUBJECT", "分享：" + shareText);
      String url = "http://download.example/mobile/download/findhospital/android/LookHospital.apk";
      intent.putExtra("android.intent.extra.TEXT", shareText + " " + url);
      intent = Intent.createChooser(intent, "选择分享");
      startActivity(intent);
      return;
    case 2131296295: 
      new b(this, new com.umeng.xp.c.a_2()).a();
      return;
    case 2131296296: 
      // startActivity throws when no app handles market URIs. The exception is caught, so the
      // click then does nothing.
      try
      {
        Uri uri = Uri.parse("market://details?id=com.ts.zyy");
        Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
        startActivity(goToMarket); return;
      }
      catch (Exception e)
      {
        LogLevel level = LogLevel.E;
        return;
      }
    case 2131296287: 
      CacheDialogs.clearCache(this);
      return;
    case 2131296301: 
      startActivity(new Intent(this, AboutUsActivity.class));
      overridePendingTransition(2130968588, 2130968590);
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(2130903074);
    this.appContext = ((AppContext)getApplication());
    this.backButton = ((ImageView)findViewById(2131296303));
    this.aboutItem = findViewById(2131296301);
    this.updateItem = findViewById(2131296298);
    this.shareItem = findViewById(2131296300);
    this.adItem = findViewById(2131296295);
    this.rateItem = findViewById(2131296296);
    this.cacheItem = findViewById(2131296287);
    this.cityItem = findViewById(2131296285);
    this.feedbackIcon = ((ImageView)findViewById(2131296307));
    
    this.titleView = ((TextView)findViewById(2131296305));
    this.cityNameView = ((TextView)findViewById(2131296286));
    // Falls back to a fixed default city until one has been chosen.
    this.cityNameView.setText(this.appContext.hasConfig("temp_city_name") ? this.appContext.getConfig("temp_city_name") : "北京市");
    this.titleView.setText("设置界面");
    this.feedbackIcon.setImageResource(2130837564);
    
    this.backButton.setOnClickListener(this);
    this.feedbackIcon.setOnClickListener(this);
    
    this.aboutItem.setOnClickListener(this);
    this.updateItem.setOnClickListener(this);
    this.shareItem.setOnClickListener(this);
    this.adItem.setOnClickListener(this);
    this.rateItem.setOnClickListener(this);
    this.cacheItem.setOnClickListener(this);
    this.cityItem.setOnClickListener(this);
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // 4 is KEYCODE_BACK, which uses the same exit transition as AboutUsActivity.
    if (keyCode == 4)
    {
      finish();
      overridePendingTransition(2130968589, 2130968591);
    }
    return super.onKeyDown(keyCode, event);
  }
}
