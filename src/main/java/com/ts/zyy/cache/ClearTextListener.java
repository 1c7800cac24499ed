/*
 * Confirm-button listener that closes its dialog, then empties the given input field and sets the
 * given text view to the fixed text "160".
 */
package com.ts.zyy.cache;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

final class ClearTextListener
  implements DialogInterface.OnClickListener
{
  private final EditText inputField;
  private final TextView resultView;

  ClearTextListener(EditText paramEditText, TextView paramTextView)
  {
    this.inputField = paramEditText;
    this.resultView = paramTextView;
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    paramDialogInterface.dismiss();
    this.inputField.setText("");
    // The same text is written every time, whatever the field held before.
    this.resultView.setText("160");
  }
}
