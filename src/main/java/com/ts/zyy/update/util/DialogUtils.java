/*
 * Builds and shows a titled alert with one confirm button on the given running activity.
 */
package com.ts.zyy.update.util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * 对话框工具
 */
public final class DialogUtils {

	/**
	 * 显示服务器返回的提示信息，只有一个“确定”按钮，点击后关闭
	 */
	public static void showConfirmDialog(Activity activity, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("提示");
		builder.setMessage(message);
		// 按钮点击后对话框自动关闭
		builder.setPositiveButton("确定", null);
		builder.create().show();
	}
}
