/*
 * Singleton that drives the version update flow. checkUpdate reads the installed versionCode and
 * starts VersionFetchThread with a VersionCheckHandler. showUpdateDialog offers the update, and
 * showDownloadDialog shows a progress bar and runs DownloadRunnable on a new thread. installApk
 * then opens the saved package. The helper classes share state through the package-visible fields,
 * and the cancelled flag is how the dialog asks the download to stop. context is replaced on every
 * checkUpdate, so later dialogs appear on the last caller's context.
 */
package com.ts.zyy.update.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.ts.zyy.R;
import com.ts.zyy.model.VersionInfo;

import java.io.File;

/**
 * 版本更新工具：检查新版本、下载并安装
 */
public class AppUtils {

	private static AppUtils instance;

	Context context;
	Dialog progressDialog;// 下载进度对话框
	Dialog checkDialog;// 检查更新等待框
	ProgressBar progressBar;
	int progress;// 下载进度
	int currentVersion;// 当前版本号
	String tempFilePath;// 下载文件路径
	String saveDir;// 保存目录
	String downloadUrl;// 新版本下载地址
	String updateMessage;// 新版本说明
	VersionInfo versionInfo;
	Handler handler = new DownloadHandler(this);
	boolean cancelled = false;// 取消下载

	public AppUtils() {
		super();
	}

	/**
	 * Created on the first call and reused afterwards, so all callers share one set of update
	 * fields.
	 */
	public static AppUtils getInstance() {
		if (instance == null) {
			instance = new AppUtils();
		}
		return instance;
	}

	/**
	 * 检查更新，showDialog为true时显示等待框和检查结果
	 */
	public void checkUpdate(Context context, boolean showDialog) {
		this.context = context;
		// If the package lookup fails, currentVersion keeps its previous value, which is 0 on
		// first use.
		try {
			// 当前版本号
			currentVersion = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (showDialog) {
			checkDialog = ProgressDialog.show(context, null, "正在检测，请稍后...", true, true);
		}
		// 开启线程获取版本信息
		new VersionFetchThread(this, new VersionCheckHandler(this, showDialog)).start();
	}

	/**
	 * 显示有新版本的提示框
	 */
	public void showUpdateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("软件版本更新");
		builder.setMessage(updateMessage);
		builder.setPositiveButton("立即更新", new UpdateConfirmListener(this));
		builder.setNegativeButton("以后再说", new DismissClickListener(this));
		builder.create().show();
	}

	/**
	 * 显示下载进度框并开始下载
	 */
	public void showDownloadDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("正在下载新版本");
		View view = LayoutInflater.from(context).inflate(R.layout.update_progress, null);
		progressBar = (ProgressBar) view.findViewById(R.id.update_progress);
		builder.setView(view);
		// 取消下载
		builder.setNegativeButton("取消", new CancelDownloadClickListener(this));
		progressDialog = builder.create();
		progressDialog.show();
		// 开启新线程下载
		cancelled = false;
		progress = 0;
		new Thread(new DownloadRunnable(this)).start();
	}

	/**
	 * 下载框的取消：停止正在进行的下载
	 */
	public void cancelDownload() {
		cancelled = true;
	}

	/**
	 * 安装下载好的应用程序
	 */
	public void installApk(String path) {
		// Null means no file was saved, and nothing happens.
		if (path == null) {
			return;
		}
		File apkFile = new File(path);
		// A missing file is skipped with no message to the user.
		if (apkFile.exists()) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.parse("file://" + apkFile.toString()),
					"application/vnd.android.package-archive");
			context.startActivity(intent);
		}
	}

	/**
	 * 是否已安装指定包名的应用
	 */
	public static boolean isAppInstalled(Context context, String packageName) {
		// True when the package manager has info for the name; NameNotFoundException gives false.
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
