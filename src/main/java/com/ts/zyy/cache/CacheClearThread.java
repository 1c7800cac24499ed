/*
 * Clears the application cache off the caller's thread, then reports the outcome to the given
 * Handler as a Message whose what is 1 on success or -1 when clearCache throws.
 */
package com.ts.zyy.cache;

import android.os.Handler;
import android.os.Message;

import com.ts.zyy.common.AppContext;

final class CacheClearThread extends Thread
{
  private final AppContext appContext;
  private final Handler handler;

  CacheClearThread(AppContext paramAppContext, Handler paramHandler)
  {
    this.appContext = paramAppContext;
    this.handler = paramHandler;
  }

  public final void run() {
    Message localMessage = new Message();
    try {
      this.appContext.clearCache();
      localMessage.what = 1;
    } catch (Exception localException) {
      localException.printStackTrace();
      localMessage.what = -1;
    }
    // Sent after either branch, so each completed run posts one message.
    this.handler.sendMessage(localMessage);
  }
}
