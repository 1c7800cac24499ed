/*
 * Cancel-button handler for UpdateDialog; it only dismisses the dialog and sends no message.
 */
package com.ts.zyy.update.util.layout;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
	
	final UpdateDialog dialog;

	CancelClickListener(UpdateDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View paramView) {
		this.dialog.dismiss();
	}
}
