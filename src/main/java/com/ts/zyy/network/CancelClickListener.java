/*
 * Handles the cancel button of the download dialog: it closes the dialog and sets the shared
 * cancelled flag that the download loop checks between chunks.
 */
package com.ts.zyy.network;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    final UpdateDialog updateDialog;

    CancelClickListener(UpdateDialog updateDialog) {
        this.updateDialog = updateDialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 设为取消，停止进度条
        dialog.dismiss();
        // The download thread is not interrupted; it stops the next time its loop checks this
        // flag.
        this.updateDialog.cancelled = true;
    }
}
