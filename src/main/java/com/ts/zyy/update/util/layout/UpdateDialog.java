/*
 * A styled update prompt whose confirm and cancel texts get their listeners when it is created.
 * The constructor sets its behaviour: the context-only form marks mode as the dialog style, so OK
 * opens a download dialog. The handler form leaves mode at 0, so OK sends a message to the
 * handler.
 */
package com.ts.zyy.update.util.layout;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.ts.zyy.R;

public final class UpdateDialog extends AlertDialog {

	private TextView confirmButton;
	public Handler handler;
	Context context;
	private TextView cancelButton;
	int mode;

	public UpdateDialog(Context paramContext) {
		super(paramContext, R.style.dialog);
		this.context = paramContext;
		this.mode = R.style.dialog;
	}
	
	public UpdateDialog(Context paramContext, Handler paramHandler) {
		super(paramContext, R.style.dialog);
		this.context = paramContext;
		this.handler = paramHandler;
	}

	@Override
	protected final void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.download_dialog);
		// rightButton acts as cancel and leftButton as confirm.
		this.cancelButton = ((TextView) findViewById(R.id.rightButton));
		this.confirmButton = ((TextView) findViewById(R.id.leftButton));
		this.confirmButton.setOnClickListener(new OkClickListener(this));
		this.cancelButton.setOnClickListener(new CancelClickListener(this));
	}
}
