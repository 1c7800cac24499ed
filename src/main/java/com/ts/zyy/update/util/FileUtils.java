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

	private FileUtils() {
	}

	/**
	 * 外部存储下的文件是否存在，path 相对于外部存储根目录，例如 "/tusheng/p12.tushengjpg"
	 */
	public static boolean fileExists(String path) {
		File file = new File(Environment.getExternalStorageDirectory(), path);
		return file.isFile();
	}

	/**
	 * 把输入流写到外部存储的 dir 目录下名为 name 的文件，写完关闭输入流。
	 * 返回该目录的完整路径（以分隔符结尾），调用者在后面接上文件名即得文件路径。
	 * 写入失败时删除写了一半的文件并抛出异常。
	 */
	public static String saveStream(String dir, String name, InputStream in)
			throws IOException {
		File saveDir = new File(Environment.getExternalStorageDirectory(), dir);
		if (!saveDir.isDirectory() && !saveDir.mkdirs()) {
			in.close();
			throw new IOException("无法创建目录 " + saveDir);
		}
		File file = new File(saveDir, name);
		OutputStream out = null;
		try {
			out = new FileOutputStream(file);
			byte[] buffer = new byte[4096];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			out.close();
			out = null;
		} catch (IOException e) {
			if (out != null) {
				try {
					out.close();
				} catch (IOException ignored) {
				}
			}
			file.delete();
			throw e;
		} finally {
			in.close();
		}
		return saveDir.getPath() + File.separator;
	}
}
