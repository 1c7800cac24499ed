/*
 * A frame that flips between two image views with a two-stage Y rotation. It rotates itself to
 * edge-on, then FlipAnimationListener and FlipEndRunnable swap visibility and finish the turn.
 * Callers choose the face through setFlipped.
 */
package com.ts.zyy.update.util.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Creates a 3D flip animation between two views.
 * 
 */
public class Rotate3dView extends FrameLayout {
	Context context;
	ImageView frontView;
	ImageView backView;
	
	/**
	 * Pivot size for both halves of the flip; these defaults put the centre at 100,100.
	 */
	float width = 200;
	float height = 200;

	// View対処 0--front 1--back
	private int side = 0;
	private boolean flipped = true;

	public Rotate3dView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	/**
	 * Setup a new 3D rotation on the container view.
	 * 
	 * @param position
	 *            1 to show the back view, or -1 to show the front view
	 */
	private void animateFlip(final int position, float from, float to) {
		float centerX = width / 2;
		float centerY = height / 2;

		// create a 3D rotation with the supplied parameter
		// The animation listener is used to trigger the next animation
		final Rotate3dAnimation rotation = new Rotate3dAnimation(from, to,
				centerX, centerY, true);
		rotation.setDuration(500);
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());
		rotation.setAnimationListener(new FlipAnimationListener(this, position));
		this.startAnimation(rotation);
	}

	/**
	 * 设置当前view
	 * @param flipped
	 *            if true, the front view will be visible, otherwise the back view.
	 */
	public final void setFlipped(boolean flipped) {
		this.flipped = flipped;

		// false flips to the back, turning 0 to 90 and then 270 to 360. true flips to the front in
		// the mirror direction, turning 360 to 270 and then 90 to 0.
		if (!flipped) {
			side = 1;
			animateFlip(side, 0, 90);
		} else {
			side = 0;
			animateFlip(-1, 360, 270);
		}
	}
}
