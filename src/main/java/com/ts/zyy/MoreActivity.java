/*
 * Settings screen with rows for city, update check, sharing, recommendations, rating, cache
 * clearing and about. onCreate finds each row, shows the saved city name and registers this
 * activity as the single click listener; onClick then dispatches on the view id. Choosing a city
 * opens SwitchCityActivity for a result. onActivityResult writes the returned name and id into app
 * config, so the choice is shown again on the next onCreate.
 */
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
  /**
   * onCreate reads "temp_city_name" as a literal rather than through this field, so the two values
   * must stay equal.
   */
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
    // 7 is the request code used when opening SwitchCityActivity below. Any other result is
    // ignored.
    if ((resultCode == RESULT_OK) && (requestCode == 7))
    {
      // On RESULT_OK, data is expected to carry extras with "cityName" and "cityId". The id is
      // saved as text, so 42 becomes "42".
      Bundle bundle = data.getExtras();
      String cityName = bundle.getString("cityName");
      int cityId = bundle.getInt("cityId");
      this.appContext.setConfig(this.cityNameKey, cityName);
      this.appContext.setConfig(this.cityIdKey, String.valueOf(cityId));
      this.cityNameView.setText(cityName);
    }
  }
  
  @Override
  public void onClick(View v)
  {
    switch (v.getId())
    {
    default: 
      return;
    case R.id.tv_left_bar: 
      // The bar's back button finishes without the slide transition that the back key uses.
      finish();
      return;
    case R.id.tv_right_bar: 
      startActivity(new Intent(this, FeedbackActivity.class));
      overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
      return;
    case R.id.rlayout_setting_city: 
      // Request code 7 must match the check in onActivityResult, or the chosen city is ignored.
      startActivityForResult(new Intent(this, SwitchCityActivity.class), 7);
      return;
    case R.id.rlayout_setting_update: 
      AppUtils.getInstance().checkUpdate(this, true);
      return;
    case R.id.rlayout_setting_share: 
      String shareText = getResources().getString(R.string.share_content);
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setType("text/plain");
      // The subject is the share text prefixed with "分享：". The body is the share text, one space,
      // then the download link.
      intent.putExtra("android.intent.extra.SUBJECT", "分享：" + shareText);
      String url = "http://download.example/mobile/download/findhospital/android/LookHospital.apk";
      intent.putExtra("android.intent.extra.TEXT", shareText + " " + url);
      // The chooser lets the user pick the target app on each share.
      intent = Intent.createChooser(intent, "选择分享");
      startActivity(intent);
      return;
    case R.id.rlayout_setting_recomend: 
      new b(this, new com.umeng.xp.c.a_2()).a();
      return;
    case R.id.rlayout_setting_mark: 
      try
      {
        Uri uri = Uri.parse("market://details?id=com.ts.zyy");
        Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
        // If no installed app handles the market: URI, startActivity throws and the exception is
        // swallowed, so the tap does nothing.
        startActivity(goToMarket); return;
      }
      catch (Exception e)
      {
        return;
      }
    case R.id.rlayout_setting_cash: 
      CacheDialogs.clearCache(this);
      return;
    case R.id.rlayout_setting_about: 
      startActivity(new Intent(this, AboutUsActivity.class));
      overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.setting_layout);
    this.appContext = ((AppContext)getApplication());
    this.backButton = ((ImageView)findViewById(R.id.tv_left_bar));
    this.aboutItem = findViewById(R.id.rlayout_setting_about);
    this.updateItem = findViewById(R.id.rlayout_setting_update);
    this.shareItem = findViewById(R.id.rlayout_setting_share);
    this.adItem = findViewById(R.id.rlayout_setting_recomend);
    this.rateItem = findViewById(R.id.rlayout_setting_mark);
    this.cacheItem = findViewById(R.id.rlayout_setting_cash);
    this.cityItem = findViewById(R.id.rlayout_setting_city);
    this.feedbackIcon = ((ImageView)findViewById(R.id.tv_right_bar));
    
    this.titleView = ((TextView)findViewById(R.id.tv_name_bar));
    this.cityNameView = ((TextView)findViewById(R.id.tv_item_setting_city));
    // Shows "北京市" until a city has been saved. Only the name key is read here, not the id.
    this.cityNameView.setText(this.appContext.hasConfig("temp_city_name") ? this.appContext.getConfig("temp_city_name") : "北京市");
    this.titleView.setText("设置界面");
    this.feedbackIcon.setImageResource(R.drawable.ic_comment_post);
    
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
    // The back key uses the same exit transition as AboutUsActivity.
    if (keyCode == KeyEvent.KEYCODE_BACK)
    {
      finish();
      overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
    // As in onClick, finish is followed by passing the event on to super.
    return super.onKeyDown(keyCode, event);
  }
}
