/*
 * ScrollView that passes each intercepted touch event to an optional gesture detector, then
 * decides interception exactly as a plain ScrollView would.
 */
package com.ts.zyy.update.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 能把手势交给界面手势识别器的ScrollView，滚动内容上的左右滑动也能翻页。
 * 界面自己的OnTouchListener只收到落在ScrollView本身的事件；落在子控件（如按钮）上的事件
 * 经过onInterceptTouchEvent，在这里交给识别器，这样整个手势识别器都能看到。
 */
public class MyScrollView extends ScrollView {

	private GestureDetector gestureDetector;

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Passing null stops the forwarding.
	 */
	public void setGestureDetector(GestureDetector gestureDetector) {
		this.gestureDetector = gestureDetector;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (gestureDetector != null) {
			// Only observed here; the result does not affect whether the ScrollView takes over the
			// gesture.
			gestureDetector.onTouchEvent(ev);
		}
		return super.onInterceptTouchEvent(ev);
	}
}
