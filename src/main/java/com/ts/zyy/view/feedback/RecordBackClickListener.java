/*
 * Back-arrow handler for the record list; it only finishes the activity, with the default
 * transition.
 */
package com.ts.zyy.view.feedback;

import android.view.View;

final class RecordBackClickListener implements View.OnClickListener {

	final FeedbackRecordActivity activity;

	RecordBackClickListener(final FeedbackRecordActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		
		activity.finish();
	}
}
