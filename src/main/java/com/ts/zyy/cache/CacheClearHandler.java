/*
 * Shows a short toast with the result of a cache clear, using the AppContext as the toast's
 * context, when CacheClearThread posts its Message.
 */
package com.ts.zyy.cache;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ts.zyy.common.AppContext;

final class CacheClearHandler extends Handler
{
  private final AppContext appContext;

  CacheClearHandler(AppContext paramAppContext)
  {
    this.appContext = paramAppContext;
  }

  public final void handleMessage(Message paramMessage) {
    // Only what == 1 counts as success; -1 and every other value take the failure toast.
    if (paramMessage.what == 1)
    {
      Toast.makeText(this.appContext, "缓存清除成功", Toast.LENGTH_SHORT).show();
    }
    else
    {
      Toast.makeText(this.appContext, "缓存清除失败", Toast.LENGTH_SHORT).show();
    }
  }
}
