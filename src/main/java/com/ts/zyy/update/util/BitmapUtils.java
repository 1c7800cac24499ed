/*
 * Decodes an image file and scales it to an exact width and height, ignoring the aspect ratio.
 */
package com.ts.zyy.update.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片工具
 */
public final class BitmapUtils {

	/**
	 * 读取图片文件并缩放到 width x height，文件不存在或无法解码时返回null
	 */
	public static Bitmap scaleBitmap(String path, int width, int height) {
		Bitmap source = BitmapFactory.decodeFile(path);
		if (source == null) {
			return null;
		}
		Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
		// createScaledBitmap can return the source itself when the size already matches, so only a
		// distinct source is recycled.
		if (scaled != source) {
			source.recycle();
		}
		return scaled;
	}
}
