/*
 * Fetches version info from the server off the main thread and always hands one message to the
 * handler.
 */
package com.ts.zyy.update.util;

import android.os.Handler;
import android.os.Message;

import com.ts.zyy.common.AppContext;
import com.ts.zyy.model.VersionInfo;
import com.ts.zyy.network.ServerApi;

/**
 * 获取版本更新信息的线程
 */
final class VersionFetchThread extends Thread {

	private final Handler handler;

	final AppUtils updater;

	VersionFetchThread(AppUtils updater, Handler handler) {
		this.updater = updater;
		this.handler = handler;
	}

	@Override
	public final void run() {
		// what stays 0 if checkUpdate throws, and the receiving handler treats that as a failure.
		// On success it becomes 1, with the info as obj.
		Message msg = new Message();
		try {
			VersionInfo versionInfo = ServerApi.checkUpdate((AppContext) updater.context.getApplicationContext(), "zyy_apk");
			msg.what = 1;
			msg.obj = versionInfo;
		} catch (Exception e) {
			e.printStackTrace();
		}
		handler.sendMessage(msg);
	}
}
