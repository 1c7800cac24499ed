/*
 * Click listener that only dismisses the dialog; CacheDialogs uses it for the cancel button.
 */
package com.ts.zyy.cache;

import android.content.DialogInterface;

final class CancelDialogListener
  implements DialogInterface.OnClickListener
{
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
