/*
 * Static helpers for files under the external storage root: an existence check, and a stream copy
 * that creates missing directories.
 */
package com.ts.zyy.update.util;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 外部存储上的文件读写
 */
public final class FileUtils {

	/**
	 * 外部存储下的文件是否存在，path 相对于外部存储根目录，例如 "/tusheng/p12.tushengjpg"
	 */
	public static boolean fileExists(String path) {
		File file = new File(Environment.getExternalStorageDirectory(), path);
		// Uses isFile, so a directory at the path counts as absent.
		return file.isFile();
	}

	/**
	 * 把输入流写到外部存储的 dir 目录下名为 name 的文件，写完关闭输入流。
	 * 返回该目录的完整路径（以分隔符结尾），调用者在后面接上文件名即得文件路径。
	 * 写入失败时抛出异常。
	 */
	public static String saveStream(String dir, String name, InputStream in)
			throws IOException {
		File saveDir = new File(Environment.getExternalStorageDirectory(), dir);
		// The result is ignored; if the directory cannot be made, the FileOutputStream below
		// throws.
		saveDir.mkdirs();
		OutputStream out = new FileOutputStream(new File(saveDir, name));
		try {
			byte[] buffer = new byte[4096];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
		} finally {
			// Both streams are closed even when a read or write fails, and the exception still
			// propagates.
			out.close();
			in.close();
		}
		return saveDir.getPath() + File.separator;
	}
}
