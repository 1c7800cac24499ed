/*
 * String helpers for blank checks and for turning server HTML into display text.
 */
package com.ts.zyy.update.util;

import android.text.Html;

/**
 * 字符串工具
 */
public final class StringUtils {

	/**
	 * null、空串或只含空白字符时为true
	 */
	public static boolean isBlank(String text) {
		// trim removes only characters up to U+0020, so a string of non-breaking spaces alone is
		// not blank.
		return text == null || text.trim().length() == 0;
	}

	/**
	 * 把服务器返回的HTML电话串转成纯文本：去掉标签，&lt;br/&gt;变成换行，&amp;nbsp;等实体解码。
	 * 例如 "010-1234<br/>010-5678" 得到 "010-1234\n010-5678"；null 得到空串。
	 */
	public static String htmlToText(String html) {
		if (html == null) {
			return "";
		}
		// 不换行空格(&nbsp;)按普通空格处理，首尾的换行和空白去掉
		return Html.fromHtml(html).toString().replace('\u00A0', ' ').trim();
	}
}
