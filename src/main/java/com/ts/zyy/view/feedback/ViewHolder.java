/*
 * Caches a list row's title and time TextViews so RecordAdapter skips repeated lookups.
 */
package com.ts.zyy.view.feedback;

import android.widget.TextView;

final class ViewHolder {
	
	final RecordAdapter adapter;

	ViewHolder(final RecordAdapter adapter) {
		this.adapter = adapter;
	}

	TextView titleView = null;
	TextView timeView = null;
	
}
