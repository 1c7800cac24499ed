/*
 * Downloads the update package on a worker thread into external storage, writes progress into the
 * shared updater fields and posts status codes 0 to 3 to its handler. If the target file already
 * exists, it is installed directly instead of downloaded again. A cancelled download is deleted,
 * so a half-written package is not installed later.
 */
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
		File file = null;
		FileOutputStream fos = null;
		InputStream is = null;
		try {
			String fileName = "FindHospitalApp_"+updater.versionInfo.getName()+".apk";
			// tempFilePath is set here only when external storage is mounted; otherwise it keeps
			// its earlier value, and a null path leads to message 0.
			if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
				updater.saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/FindHospital/Update/";
				File downloadDir = new File(updater.saveDir);
				if (!downloadDir.exists()){
					downloadDir.mkdirs();
				}
				updater.tempFilePath = updater.saveDir + fileName;
			}
			
			if (updater.tempFilePath != null && updater.tempFilePath != "") {
				file = new File(updater.tempFilePath);
				if (!file.exists()) {
					fos = new FileOutputStream(file);

					URL url = new URL(updater.downloadUrl);
					HttpURLConnection conn = (HttpURLConnection) url
							.openConnection();
					conn.connect();
					int fileLength = conn.getContentLength();
					is = conn.getInputStream();

					byte[] buffer = new byte[1024];
					int len = 0;
					int totalLength = 0;

					do {
						len = is.read(buffer);
						totalLength += len;
						// Percentage is bytes read so far over the reported length, e.g. 51200 of
						// 102400 bytes gives 50.
						updater.progress = (int) (((float) totalLength)
								/ fileLength * 100);
						updater.handler.sendEmptyMessage(1);
						// read returns -1 at end of stream, so completion is detected here after
						// the progress message. The loop also stops once cancelled becomes true.
						if (len <= 0) {
							// 下载完成
							updater.handler.sendEmptyMessage(2);
							break;
						}
						fos.write(buffer, 0, len);
					} while (!updater.cancelled);
					fos.close();
					is.close();
					// 取消时删除未下载完的文件，以免下次直接安装不完整的安装包
					if (updater.cancelled) {
						file.delete();
					}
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
			// 下载失败：关闭流，删除不完整的文件，关闭下载框并提示
			try {
				if (fos != null) {
					fos.close();
				}
				if (is != null) {
					is.close();
				}
			} catch (IOException e2) {
			}
			file.delete();
			updater.handler.sendEmptyMessage(3);
		}
	}
}
