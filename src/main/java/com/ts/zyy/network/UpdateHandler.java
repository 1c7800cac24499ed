/*
 * Applies the download thread's results to the UI on the handler's thread, chosen by message code.
 * Code 1 moves the progress bar, 2 closes the dialog and opens the installer for the downloaded
 * package, and 0 and 3 close the dialog and show a long toast for unusable storage or a failed
 * download. The background task only sets fields and sends empty messages, so all widget access
 * happens here.
 */
package com.ts.zyy.network;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.File;

final class UpdateHandler extends Handler {
    final UpdateDialog updateDialog;

    UpdateHandler(UpdateDialog updateDialog) {
        this.updateDialog = updateDialog;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            // 更新进度条
            case 1:
                this.updateDialog.progressBar.setProgress(this.updateDialog.progress);
                break;
            // 下载完成
            case 2:
                // 取消下载对话框显示
                this.updateDialog.progressDialog.dismiss();
                // 安装应用程序
                File appFile = new File(this.updateDialog.apkFilePath);

                // The installer starts only if the renamed package exists; otherwise the dialog
                // just closes.
                if (appFile.exists()) {
                    // 安装应用程序
                    Intent appIntent = new Intent("android.intent.action.VIEW");
                    // A file URI with the package-archive MIME type makes the VIEW intent open the
                    // system package installer.
                    appIntent.setDataAndType(
                            Uri.parse("file://" + appFile.toString()),
                            "application/vnd.android.package-archive");
                    this.updateDialog.context.startActivity(appIntent);
                }

                break;
            // SD卡不可用
            case 0:
                this.updateDialog.progressDialog.dismiss();
                Toast.makeText(this.updateDialog.context,
                        "无法下载安装文件，请检查SD卡是否挂载", Toast.LENGTH_LONG).show();
                break;
            // 下载失败
            case 3:
                this.updateDialog.progressDialog.dismiss();
                Toast.makeText(this.updateDialog.context,
                        "下载安装文件失败，请检查网络", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
