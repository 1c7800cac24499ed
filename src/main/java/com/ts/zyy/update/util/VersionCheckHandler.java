/*
 * Receives the result of the version fetch and decides what to show. Message 1 whose version code
 * exceeds the current version stores the URL and message and opens the update prompt. Other
 * outcomes show a notice only when showDialog is set, so silent checks stay quiet.
 */
package com.ts.zyy.update.util;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import com.ts.zyy.model.VersionInfo;

/**
 * 版本更新句柄
 */
final class VersionCheckHandler extends Handler {

	/**
	 * True for a check the user started: it closes the checking dialog and enables the up-to-date
	 * and failure notices.
	 */
	private final boolean showDialog;

	final AppUtils updater;

	VersionCheckHandler(AppUtils updater, boolean showDialog) {
		this.updater = updater;
		this.showDialog = showDialog;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (showDialog && updater.checkDialog != null) {
			updater.checkDialog.dismiss();
		}
		if (msg.what == 1) {
			updater.versionInfo = (VersionInfo) msg.obj;
			if (updater.versionInfo != null) {
				if (updater.currentVersion < updater.versionInfo.getCode()) {
					updater.downloadUrl = updater.versionInfo.getDownloadUrl();
					updater.updateMessage = updater.versionInfo.getMessage();
					updater.showUpdateDialog();
				} else {
					if (showDialog) {
						AlertDialog.Builder builder = new AlertDialog.Builder(updater.context);
						builder.setTitle("系统提示");
						builder.setMessage("您当前已经是最新版本");
						builder.setPositiveButton("确定", null);
						builder.create().show();
					}
				}
			}
		} else {
			if (showDialog) {
				AlertDialog.Builder builder = new AlertDialog.Builder(updater.context);
				builder.setTitle("系统提示");
				builder.setMessage("无法获取版本更新信息");
				builder.setPositiveButton("确定", null);
				builder.create().show();
			}
		}
	}

}
