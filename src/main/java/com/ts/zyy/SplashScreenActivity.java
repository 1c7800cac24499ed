/*
 * Launch screen that fades in its root view and, when the fade ends, moves on to HomeActivity
 * through its overridden finish. On the first launch it broadcasts a request for a launcher
 * shortcut that points back to this activity. It also merges stored cookie settings into one
 * "cookie" config entry when no combined entry exists yet.
 */
package com.ts.zyy;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ts.zyy.common.AppContext;
import com.ts.zyy.update.util.StringUtils;
import com.ts.zyy.view.home.HomeActivity;

public class SplashScreenActivity
  extends BaseActivity
{
  @Override
  public void finish()
  {
    // Every call to finish, including the one from SplashAnimationListener, starts HomeActivity
    // before this screen closes.
    startActivity(new Intent(this, HomeActivity.class));
    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    super.finish();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.splash);
    
    // Install a launcher shortcut on the first launch only
    SharedPreferences firstLaunchSharedPreferences = getSharedPreferences("ShortCut", MODE_PRIVATE);
    boolean isFirstLaunch = firstLaunchSharedPreferences.getBoolean("first", true);
    if (isFirstLaunch)
    {
      Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
      shortcutIntent.putExtra("android.intent.extra.shortcut.NAME", getString(R.string.app_name));
      // A "duplicate" value of false asks the launcher not to add a second copy of the shortcut.
      shortcutIntent.putExtra("duplicate", false);
      Intent intent = new Intent("android.intent.action.MAIN");
      intent.addCategory("android.intent.category.LAUNCHER");
      // The component is the package name followed by ".SplashScreenActivity", for example
      // "com.ts.zyy.SplashScreenActivity".
      intent.setComponent(new ComponentName(getPackageName(), new StringBuilder(String.valueOf(getPackageName())).append(".SplashScreenActivity").toString()));
      shortcutIntent.putExtra("android.intent.extra.shortcut.INTENT", intent);
      Parcelable iconResource = Intent.ShortcutIconResource.fromContext(this, R.drawable.ic_launcher);
      shortcutIntent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", iconResource);
      sendBroadcast(shortcutIntent);
    }
    // The flag is set to false on every launch, and commit writes it synchronously, so the
    // shortcut broadcast happens only while "first" still defaults to true.
    SharedPreferences.Editor editor = getSharedPreferences("ShortCut", MODE_PRIVATE).edit();
    editor.putBoolean("first", false);
    editor.commit();
    
    View root = findViewById(R.id.splash);
    
    Animation animation = AnimationUtils.loadAnimation(this, R.anim.fadein);
    animation.setAnimationListener(new SplashAnimationListener(this));
    root.startAnimation(animation);
    
    // Merge the separately stored cookie name and value into a single cookie entry
    AppContext appContext = (AppContext)getApplication();
    // The merge runs only while "cookie" is blank, so once it has been written, later launches
    // skip this block.
    if (StringUtils.isBlank(appContext.getConfig("cookie")))
    {
      String name = appContext.getConfig("cookie_name");
      String value = appContext.getConfig("cookie_value");
      if ((!StringUtils.isBlank(name)) && (!StringUtils.isBlank(value)))
      {
        // For example, name "sid" and value "abc" give "sid=abc". The five old keys are removed
        // only after this write, so a lone name or value is left as it is.
        appContext.setConfig("cookie", String.valueOf(name) + "=" + value);
        appContext.removeConfig(new String[] { "cookie_domain", "cookie_name", "cookie_value", "cookie_version", "cookie_path" });
      }
    }
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
  }
  
  @Override
  public void onPause()
  {
    super.onPause();
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
  }
}
