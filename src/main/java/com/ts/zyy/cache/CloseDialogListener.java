/*
 * Dismisses the dialog on click; showMessageDialog attaches it to its one button.
 */
package com.ts.zyy.cache;

import android.content.DialogInterface;

final class CloseDialogListener
  implements DialogInterface.OnClickListener
{
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
