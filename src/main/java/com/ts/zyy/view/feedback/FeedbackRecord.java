/*
 * Plain holder of one feedback record's title and formatted time.
 */
package com.ts.zyy.view.feedback;

public final class FeedbackRecord {
	
	public String title;
	public String time;
	
	public FeedbackRecord() {
	}
	
}
