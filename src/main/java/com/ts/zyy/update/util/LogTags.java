package com.ts.zyy.update.util;

/**
 * 日志标签
 */
public final class LogTags {

	/**
	 * 以类的简单名作为日志标签，例如 ServerApi.class 得到 "ServerApi"
	 */
	public static String tagFor(Class cls) {
		return cls.getSimpleName();
	}
}
