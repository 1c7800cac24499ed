/*
 * Puts a hospital bitmap into HospitalActivity's picView. HospitalPictureThread posts it through
 * runOnUiThread, because views may be changed only on the UI thread.
 */
package com.ts.zyy.view.hospital;

import android.graphics.Bitmap;

/**
 * Shows the downloaded hospital picture in place of the placeholder.
 */
final class HospitalPictureRunnable implements Runnable {
	final HospitalActivity activity;
	private final Bitmap bitmap;

	HospitalPictureRunnable(HospitalActivity activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	public void run() {
		activity.picView.setImageBitmap(bitmap);
	}
}
