/*
 * Confirm-button handler of the update prompt: it closes the prompt, then opens the download
 * dialog through the updater.
 */
package com.ts.zyy.update.util;

import android.content.DialogInterface;

/**
 * 下载检查监听器
 */
final class UpdateConfirmListener implements DialogInterface.OnClickListener {

	final AppUtils updater;

	UpdateConfirmListener(AppUtils updater) {
		this.updater = updater;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		updater.showDownloadDialog();
	}
}
