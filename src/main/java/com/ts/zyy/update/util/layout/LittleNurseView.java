/*
 * A plain LinearLayout that can be used from XML; it stores its context but adds no behaviour.
 */
package com.ts.zyy.update.util.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LittleNurseView extends LinearLayout{
	private Context context;
	
	public LittleNurseView(Context context, AttributeSet attrs){
		super(context, attrs);
		this.context = context;
	}
}
