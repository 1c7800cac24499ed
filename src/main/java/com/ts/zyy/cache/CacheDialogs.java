/*
 * Static helpers for cache and dialog actions. clearCache starts the background clear and gets its
 * result back as a toast. The two show methods build AlertDialogs whose buttons use the listener
 * classes of this package.
 */
package com.ts.zyy.cache;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.ts.zyy.R;
import com.ts.zyy.common.AppContext;

public final class CacheDialogs
{
  public static void clearCache(Activity paramActivity)
  {
    // The cast requires the app's Application object to be an AppContext, or a ClassCastException
    // is thrown.
    AppContext localAppContext = (AppContext)paramActivity.getApplication();
    // The Handler is built here, on the calling thread, so call clearCache from a thread with a
    // Looper, such as the UI thread, where the toast will then appear.
    CacheClearHandler localCacheClearHandler = new CacheClearHandler(localAppContext);
    new CacheClearThread(localAppContext, localCacheClearHandler).start();
  }

  public static void showClearInputDialog(Context paramContext, EditText paramEditText, TextView paramTextView) {
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(paramContext);
    localBuilder.setTitle(R.string.clearwords);
    // Confirming empties the field and resets the text view; cancelling only dismisses.
    localBuilder.setPositiveButton(R.string.sure, new ClearTextListener(paramEditText, paramTextView));
    localBuilder.setNegativeButton(R.string.cancle, new CancelDialogListener());
    localBuilder.show();
  }

  public static void showMessageDialog(Context paramContext, String paramString) {
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(paramContext);
    localBuilder.setTitle(R.string.error_info);
    localBuilder.setMessage(paramString);
    localBuilder.setNegativeButton(R.string.sure, new CloseDialogListener());
    localBuilder.show();
  }
}
