/*
 * Runs on the thread whose looper created it and turns download status codes into UI changes: 0
 * and 3 close the progress dialog with an error toast, 1 updates the bar, and 2 installs the
 * finished file.
 */
package com.ts.zyy.update.util;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 下载句柄
 */
final class DownloadHandler extends Handler {

	final AppUtils updater;

	DownloadHandler(AppUtils updater) {
		this.updater = updater;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			updater.progressDialog.dismiss();
			Toast.makeText(updater.context, "无法下载安装文件，请检查SD卡是否挂载",
					Toast.LENGTH_LONG).show();
			break;
		case 3:
			updater.progressDialog.dismiss();
			Toast.makeText(updater.context, "下载安装文件失败，请检查网络",
					Toast.LENGTH_LONG).show();
			break;
		case 1:
			// The message has no payload, so this reads the progress field that the download
			// thread last wrote.
			updater.progressBar.setProgress(updater.progress);
			break;
		case 2:
			updater.progressDialog.dismiss();
			updater.installApk(updater.tempFilePath);
			break;
		}
	}
}
