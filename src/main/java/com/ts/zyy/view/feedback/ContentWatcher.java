/*
 * Saves the feedback box's whole text as a draft under the activity's draftKey on every change,
 * then refreshes the remaining-character counter.
 */
package com.ts.zyy.view.feedback;

import android.text.Editable;
import android.text.TextWatcher;

import com.ts.zyy.common.AppContext;

/**
 * 
 * Text watcher for listening on content change.
 * 
 *
 */
final class ContentWatcher implements TextWatcher {
	final FeedbackActivity activity;

	ContentWatcher(final FeedbackActivity activity) {
		this.activity = activity;
	}

	public final void onTextChanged(CharSequence str, int start, int before,
			int count) {
		
		AppContext appContext = (AppContext)activity.getApplication();
        appContext.setConfig(activity.draftKey, str.toString());
		
		// Remaining characters out of 160, so 25 typed shows 135; the activity's 160 length filter
		// keeps this at 0 or above.
		int len = 160 - str.length();
		activity.countView.setText("" + len);
	}

	public final void beforeTextChanged(CharSequence str, int start, int before,
			int count) {
	}

	public final void afterTextChanged(Editable str) {

	}
}
