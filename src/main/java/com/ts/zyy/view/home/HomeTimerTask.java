/*
 * Runs on the timer thread and hands each tick to the main thread by sending message 0 to a new
 * PollHandler bound to the main looper.
 */
package com.ts.zyy.view.home;

import android.os.Looper;

import java.util.TimerTask;

final class HomeTimerTask extends TimerTask {
    final HomeActivity activity;
	
	HomeTimerTask(HomeActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		PollHandler pollHandler = new PollHandler(activity, Looper.getMainLooper());
		pollHandler.sendEmptyMessage(0);
	}

}
