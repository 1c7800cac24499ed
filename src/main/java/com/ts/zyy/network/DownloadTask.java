/*
 * Runs on a background thread to download the update package into external storage and reports
 * back to the UI through the dialog's handler. It fills in the dialog's saveDir, tempFilePath and
 * apkFilePath fields, streams the download into the temp file and sends progress messages, then
 * renames the temp file to the package path when the stream ends. If a package is already at that
 * path, it skips the download and launches the installer directly. Message 1 reports progress, 2
 * completion, 0 no usable path and 3 an I/O failure.
 */
package com.ts.zyy.network;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

final class DownloadTask implements Runnable {
    final UpdateDialog updateDialog;

    DownloadTask(UpdateDialog updateDialog) {
        this.updateDialog = updateDialog;
    }

    @Override
    public final void run() {
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            // 判断SD卡是否存在，并且是否具有读写权限
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                // 获得存储卡的路径
                this.updateDialog.saveDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/LookDoctor/Update/";
                File file = new File(this.updateDialog.saveDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // 临时文件和安装包路径
                this.updateDialog.tempFilePath = this.updateDialog.saveDir + "LookDoctorApp.temp";
                this.updateDialog.apkFilePath = this.updateDialog.saveDir + "LookDoctorApp.apk";
            }
            File ApkFile = null;
            // Without a temp path nothing can be written, so the else branch below sends message 0
            // instead of downloading.
            if (this.updateDialog.tempFilePath != null && this.updateDialog.tempFilePath != "") {
                ApkFile = new File(this.updateDialog.tempFilePath);
                File oldApkFile = new File(this.updateDialog.apkFilePath);
                if (ApkFile.exists()) {
                    // A leftover temp file from an earlier cancelled or failed run is removed, so
                    // the new download starts from nothing.
                    ApkFile.delete();
                }
                // An existing package file counts as already downloaded; the else branch installs
                // it without contacting the server.
                if (!oldApkFile.exists()) {
                    fos = new FileOutputStream(ApkFile);
                    URL url = new URL(this.updateDialog.downloadUrl);
                    HttpURLConnection conn = (HttpURLConnection) url
                            .openConnection();
                    conn.connect();
                    int count = 0;
                    int length = conn.getContentLength();
                    is = conn.getInputStream();
                    byte[] buffer = new byte[1024];
                    do {
                        int numRead = is.read(buffer);
                        count += numRead;
                        // 计算进度条的当前位置
                        this.updateDialog.progress = (int) (((float) count / length) * 100);
                        this.updateDialog.handler.sendEmptyMessage(1);// 更新进度

                        // read returns -1 at the end of the stream, so this branch moves the temp
                        // file to the package path and asks the handler to install it.
                        if (numRead <= 0) {

                            ApkFile.renameTo(oldApkFile);

                            // 下载完成通知安装
                            this.updateDialog.handler.sendEmptyMessage(2);
                            break;
                        }
                        fos.write(buffer, 0, numRead);
                    } while (!this.updateDialog.cancelled);// 点击取消就停止下载.
                    fos.close();
                    is.close();
                } else {
                    // This is the reuse path: the progress dialog is closed and the existing
                    // package goes to the system installer through a VIEW intent with the
                    // package-archive MIME type.
                    this.updateDialog.progressDialog.dismiss();
                    File appFile = new File(this.updateDialog.apkFilePath);

                    if (appFile.exists()) {
                        // 安装应用程序
                        Intent appIntent = new Intent(
                                "android.intent.action.VIEW");
                        appIntent.setDataAndType(
                                Uri.parse("file://" + appFile.toString()),
                                "application/vnd.android.package-archive");
                        this.updateDialog.context.startActivity(appIntent);
                    }
                }
            } else {
                // 保存路径为空，无法下载
                this.updateDialog.handler.sendEmptyMessage(0);
            }

        } catch (MalformedURLException e) {
            // A malformed download URL is only logged, and no handler message is sent.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // 下载失败：关闭流，关闭下载框并提示
            try {
                // Either stream may still be null if the failure happened before it was opened.
                if (fos != null) {
                    fos.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e2) {
            }
            // On message 3 the handler closes the dialog and shows the network-failure toast.
            this.updateDialog.handler.sendEmptyMessage(3);
        }
    }
}
