/*
 * Dialog button handler that dismisses the download dialog and asks the shared updater to cancel
 * by setting its cancelled flag.
 */
package com.ts.zyy.update.util;

import android.content.DialogInterface;

/**
 * 取消下载的监听器
 */
final class CancelDownloadClickListener implements DialogInterface.OnClickListener {

	final AppUtils updater;

	CancelDownloadClickListener(AppUtils updater) {
		this.updater = updater;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		updater.cancelDownload();
	}
}
