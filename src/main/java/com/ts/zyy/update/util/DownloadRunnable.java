package com.ts.zyy.update.util;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 下载线程
 */
final class DownloadRunnable implements Runnable {

	final AppUtils updater;

	DownloadRunnable(AppUtils updater) {
		this.updater = updater;
	}

	@Override
	public final void run() {
		try {
			String fileName = "FindHospitalApp_"+updater.versionInfo.getName()+".apk";
			if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
				updater.saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/FindHospital/Update/";
				File downloadDir = new File(updater.saveDir);
				if (!downloadDir.exists()){
					downloadDir.mkdirs();
				}
				updater.tempFilePath = updater.saveDir + fileName;
			}
			
			if (updater.tempFilePath != null && updater.tempFilePath != "") {
				File file = new File(updater.tempFilePath);
				if (!file.exists()) {
					FileOutputStream fos = new FileOutputStream(file);

					URL url = new URL(updater.downloadUrl);
					HttpURLConnection conn = (HttpURLConnection) url
							.openConnection();
					conn.connect();
					int fileLength = conn.getContentLength();
					InputStream is = conn.getInputStream();

					byte[] buffer = new byte[1024];
					int len = 0;
					int totalLength = 0;

					do {
						len = is.read(buffer);
						totalLength += len;
						updater.progress = (int) (((float) totalLength)
								/ fileLength * 100);
						updater.handler.sendEmptyMessage(1);
						if (len <= 0) {
							// 下载完成
							updater.handler.sendEmptyMessage(2);
							break;
						}
						fos.write(buffer, 0, len);
					} while (!updater.cancelled);
					fos.close();
					is.close();
				} else {
					updater.progressDialog.dismiss();
					updater.installApk(updater.tempFilePath);
				}
			} else {
				updater.handler.sendEmptyMessage(0);
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
