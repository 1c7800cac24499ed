/*
 * Click handler for the send area: when the content box holds non-blank text it opens
 * CacheDialogs' clear-input dialog with the box and its counter; blank content does nothing.
 */
package com.ts.zyy.view.feedback;

import android.text.Editable;
import android.view.View;

import com.ts.zyy.cache.CacheDialogs;
import com.ts.zyy.update.util.StringUtils;

/**
 * 
 * OnClickListener for the send content arrow.
 * 
 *
 */
final class SendClickListener implements View.OnClickListener {
	final FeedbackActivity activity;

	SendClickListener(final FeedbackActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		
		Editable contentText = activity.contentInput.getText();
		String content = contentText.toString();
		
		if (!StringUtils.isBlank(content)) {
			CacheDialogs.showClearInputDialog(v.getContext(), activity.contentInput, activity.countView);
		}
	}
}
