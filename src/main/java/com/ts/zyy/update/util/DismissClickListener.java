/*
 * Dialog button handler for the update prompt's decline button; it only dismisses the dialog and
 * changes no update state.
 */
package com.ts.zyy.update.util;

import android.content.DialogInterface;

/**
 * 关闭对话框的监听器
 */
final class DismissClickListener implements DialogInterface.OnClickListener {

	final AppUtils updater;

	DismissClickListener(AppUtils updater) {
		this.updater = updater;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
