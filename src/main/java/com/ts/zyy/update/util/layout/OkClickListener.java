package com.ts.zyy.update.util.layout;

import android.view.View;

final class OkClickListener implements View.OnClickListener {
	
	final UpdateDialog dialog;

	OkClickListener(UpdateDialog paramMainActivity) {
		this.dialog = paramMainActivity;
	}

	@Override
	public final void onClick(View paramView) {
		this.dialog.dismiss();
        if (this.dialog.mode == 2131427330) {
            new com.ts.zyy.network.UpdateDialog(dialog.context).showDownloadDialog();
        }else {
            this.dialog.handler.sendEmptyMessage(1);
        }
	}
}
