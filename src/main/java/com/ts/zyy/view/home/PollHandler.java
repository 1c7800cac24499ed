/*
 * Runs on the looper it is given. Each message flips the rotating view to the current enabled
 * value and then inverts that value, so successive ticks alternate.
 */
package com.ts.zyy.view.home;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class PollHandler extends Handler {
	final HomeActivity activity;

	public PollHandler(HomeActivity activity, Looper loop){
		super(loop);
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		activity.rotateView.setFlipped(activity.enabled);
		activity.enabled=!activity.enabled;
	}
}
