/*
 * Holds the state the update download shares. The context, progress dialog and bar, download URL,
 * computed paths, progress percent and cancel flag are package-private fields that DownloadTask,
 * UpdateHandler and CancelClickListener read and write. The handler binds to the thread that
 * constructs this object, so it must be built on the UI thread for its messages to run there.
 * showDownloadDialog creates the widgets the handler uses and then starts the download thread.
 * fetchFile is a separate blocking helper that saves any URL to storage.
 */
package com.ts.zyy.network;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.ts.zyy.R;
import com.ts.zyy.update.util.FileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class UpdateDialog {
	Context context;
	/**
	 * Set by the cancel listener and polled by the download loop; nothing resets it, so after a
	 * cancel any later download on this instance stops after its first chunk.
	 */
	boolean cancelled = false;// 取消变量
	private String savedName = "";// 保存的文件名称

	Dialog progressDialog;
	ProgressBar progressBar;
	String downloadUrl = "http://downloads.example/mobile/download/askdoctor/android/LookDoctor_update.apk";// 应用程序下载地址
	String saveDir = "";// 保存路径
	String tempFilePath = "";// 临时文件路径
	String apkFilePath = "";// 应用程序路径
	/**
	 * Percentage from 0 to 100, computed by DownloadTask and applied to the bar by the handler on
	 * message 1.
	 */
	int progress;// 进度条

	Handler handler = new UpdateHandler(this);

	private Thread downloadThread;// 下载线程
	private Runnable downloadRunnable = new DownloadTask(this);

	public UpdateDialog(Context context) {
		super();
		this.context = context;
	}

	/**
	 * 下载文件并保存到指定目录，文件已存在时返回null
	 */
	public static String fetchFile(String url, String saveDir, String saveName) {
		// Null is returned both when the file already exists and when the download throws, so a
		// null result cannot tell the two apart.
		String savedPath = null;
		// 保存路径
		String savedFile = "/" + saveDir + saveName;
		if (FileUtils.fileExists(savedFile)) {// 文件是否存在
			return null;
		} else {
			// 获取数据
			try {
				URL downloadURL = new URL(url);
				HttpURLConnection conn = (HttpURLConnection) downloadURL
						.openConnection();
				// This call blocks on network I/O, so it cannot run on Android's main thread.
				InputStream inputStream = conn.getInputStream();
				savedPath = FileUtils.saveStream(saveDir, saveName,
						inputStream);
			} catch (IOException e) {
				e.printStackTrace();
			}
			return savedPath;// 返回文件全路径
		}
	}

	/**
	 * 显示文件下载提示框
	 */
	public final void showDownloadDialog() {
		Log.i("showDownloadDialog", "mContext = " + context);
		// 创建对话框
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("正在下载新版本");
		// 加入UI
		View view = LayoutInflater.from(context).inflate(
				R.layout.update_progress, null);
		progressBar = (ProgressBar) view.findViewById(R.id.update_progress);
		builder.setView(view);
		// 取消更新
		builder.setNegativeButton("取消", new CancelClickListener(this));

		// The dialog and bar must exist before the thread starts, because the first progress
		// message and the reuse path use them.
		progressDialog = builder.create();
		progressDialog.show();
		// 开启新线程下载应用程序
		downloadThread = new Thread(downloadRunnable);
		downloadThread.start();
	}

}
