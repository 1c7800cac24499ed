/*
 * ListView that feeds every intercepted touch event to an optional gesture detector, while leaving
 * the interception decision to ListView itself.
 */
package com.ts.zyy.update.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * 能把手势交给界面手势识别器的ListView，列表上的左右滑动也能翻页。
 * 界面自己的OnTouchListener只收到落在ListView本身的事件；落在子控件上的事件
 * 经过onInterceptTouchEvent，在这里交给识别器，这样整个手势识别器都能看到。
 */
public class MyListView extends ListView {

	private GestureDetector gestureDetector;

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Null turns forwarding off.
	 */
	public void setGestureDetector(GestureDetector gestureDetector) {
		this.gestureDetector = gestureDetector;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (gestureDetector != null) {
			// The detector's return value is ignored, so scrolling and item clicks keep working
			// unchanged.
			gestureDetector.onTouchEvent(ev);
		}
		return super.onInterceptTouchEvent(ev);
	}
}
