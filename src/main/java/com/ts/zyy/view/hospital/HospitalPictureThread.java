/*
 * Runs off the UI thread. It picks a saved or freshly fetched image under external storage's
 * tusheng directory, decodes it scaled, and posts the bitmap to HospitalActivity through
 * HospitalPictureRunnable.
 */
package com.ts.zyy.view.hospital;

import android.graphics.Bitmap;
import android.os.Environment;

import com.ts.zyy.network.UpdateDialog;
import com.ts.zyy.update.util.BitmapUtils;
import com.ts.zyy.update.util.FileUtils;

/**
 * Downloads the hospital's picture once (later visits read the saved file) and hands it, scaled to
 * width by width * 3 / 4, to the UI thread. A failed download keeps the placeholder.
 */
final class HospitalPictureThread extends Thread {
	final HospitalActivity activity;
	private final String url;
	private final int width;

	HospitalPictureThread(HospitalActivity activity, String url, int width) {
		this.activity = activity;
		this.url = url;
		this.width = width;
	}

	@Override
	public void run() {
		// e.g. "http://api.example/pic/h3.jpg" is saved as "/tusheng/hospital_h3.jpg".
		String fileName = "hospital_" + url.substring(url.lastIndexOf("/") + 1);
		String dir;
		// The existence check and the download use the same fileName, so the file saved on the
		// first visit is found on later ones.
		if (FileUtils.fileExists("/tusheng/" + fileName)) {
			dir = Environment.getExternalStorageDirectory() + "/tusheng/";
		} else {
			dir = UpdateDialog.fetchFile(url, "tusheng/", fileName);
		}
		// A null directory ends the thread without touching the view.
		if (dir == null) {
			return;
		}
		// Integer division is used here: a width of 720 asks for a 720 x 540 bitmap.
		Bitmap bitmap = BitmapUtils.scaleBitmap(dir + fileName, width, width * 3 / 4);
		if (bitmap != null) {
			activity.runOnUiThread(new HospitalPictureRunnable(activity, bitmap));
		}
	}
}
