package com.ts.zyy;

import android.app.Activity;
import android.os.Bundle;

/**
 * Subclasses that override onPause or onResume must call super to keep these calls.
 */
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
    com.umeng.a.a_2.a(this);
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    com.umeng.a.a_2.b(this);
  }
}
