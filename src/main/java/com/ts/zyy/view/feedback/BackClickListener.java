/*
 * Back-arrow handler for the feedback form: finishes the activity and plays the same slide-right
 * exit as the hardware back key.
 */
package com.ts.zyy.view.feedback;

import android.view.View;

import com.ts.zyy.R;

final class BackClickListener implements View.OnClickListener {

	final FeedbackActivity activity;

	BackClickListener(final FeedbackActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		
		activity.finish();
		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
	}
}
