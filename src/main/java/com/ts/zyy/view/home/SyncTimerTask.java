/*
 * On each tick of its timer, calls the activity's pollStatus and then refreshTimer, in that order,
 * on the timer thread.
 */
package com.ts.zyy.view.home;

import java.util.TimerTask;

final class SyncTimerTask extends TimerTask {
	final HomeActivity activity;
	
	SyncTimerTask(HomeActivity activity){
		this.activity = activity;
	}
	@Override
	public void run() {
		activity.pollStatus();
		activity.refreshTimer();
	}
}
