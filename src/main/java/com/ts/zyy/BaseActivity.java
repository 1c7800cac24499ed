/*
 * Base screen that reports every pause and resume to the MobclickAgent analytics. Each report
 * comes after the framework's own lifecycle call.
 */
package com.ts.zyy;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;

public class BaseActivity
  extends Activity
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }
  
  @Override
  public void onPause()
  {
    super.onPause();
    MobclickAgent.onPause(this);
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    MobclickAgent.onResume(this);
  }
}
