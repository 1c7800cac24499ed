/*
 * Confirm-button handler for UpdateDialog. A dialog built with only a context has mode set to the
 * dialog style and opens a download dialog; a dialog built with a handler sends it message 1.
 */
package com.ts.zyy.update.util.layout;

import android.view.View;

import com.ts.zyy.R;

final class OkClickListener implements View.OnClickListener {
	
	final UpdateDialog dialog;

	OkClickListener(UpdateDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View paramView) {
		this.dialog.dismiss();
        if (this.dialog.mode == R.style.dialog) {
            new com.ts.zyy.network.UpdateDialog(dialog.context).showDownloadDialog();
        }else {
            this.dialog.handler.sendEmptyMessage(1);
        }
	}
}
