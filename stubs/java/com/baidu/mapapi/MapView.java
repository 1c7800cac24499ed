// Stand-in for the Baidu Map SDK (com.baidu.mapapi, a map renderer and its services): only the
// members this app calls. The real MapView renders Baidu's map tiles; this one draws a plain
// background, its overlays on top and its child views (placed at a GeoPoint by
// MapView.LayoutParams) above them. A tap is offered to the overlays, top first. The projection
// is linear: 256 px show 360 degrees of longitude at zoom 0, doubling per level, and a degree of
// latitude takes as many pixels as one of longitude.
package com.baidu.mapapi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {

	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller;
	// Tian'anmen, Beijing, until a caller moves the map.
	private int centerLatE6 = 39915000;
	private int centerLonE6 = 116404000;
	private int zoom = 12;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		controller = new MapController(this);
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public MapController getController() {
		return controller;
	}

	void setCenter(GeoPoint point) {
		centerLatE6 = point.getLatitudeE6();
		centerLonE6 = point.getLongitudeE6();
		requestLayout();
		invalidate();
	}

	int setZoom(int level) {
		zoom = Math.max(3, Math.min(18, level));
		requestLayout();
		invalidate();
		return zoom;
	}

	private double pixelsPerDegree() {
		return 256.0 * (1 << zoom) / 360.0;
	}

	void toPixels(GeoPoint point, Point out) {
		double ppd = pixelsPerDegree();
		out.x = (int) Math.round(getWidth() / 2.0 + (point.getLongitudeE6() - centerLonE6) / 1E6 * ppd);
		out.y = (int) Math.round(getHeight() / 2.0 - (point.getLatitudeE6() - centerLatE6) / 1E6 * ppd);
	}

	GeoPoint fromPixels(float x, float y) {
		double ppd = pixelsPerDegree();
		int lat = centerLatE6 + (int) Math.round((getHeight() / 2.0 - y) / ppd * 1E6);
		int lon = centerLonE6 + (int) Math.round((x - getWidth() / 2.0) / ppd * 1E6);
		return new GeoPoint(lat, lon);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		Point p = new Point();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			int alignment = LayoutParams.TOP_LEFT;
			p.set(0, 0);
			if (child.getLayoutParams() instanceof LayoutParams) {
				LayoutParams lp = (LayoutParams) child.getLayoutParams();
				alignment = lp.alignment;
				if (lp.point != null) {
					toPixels(lp.point, p);
				}
			}
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			int left = p.x;
			int top = p.y;
			int horizontal = alignment & Gravity.HORIZONTAL_GRAVITY_MASK;
			if (horizontal == Gravity.CENTER_HORIZONTAL) {
				left -= w / 2;
			} else if (horizontal == Gravity.RIGHT) {
				left -= w;
			}
			int vertical = alignment & Gravity.VERTICAL_GRAVITY_MASK;
			if (vertical == Gravity.CENTER_VERTICAL) {
				top -= h / 2;
			} else if (vertical == Gravity.BOTTOM) {
				top -= h;
			}
			child.layout(left, top, left + w, top + h);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		canvas.drawColor(0xFFEDEAE2);
		for (int i = 0; i < overlays.size(); i++) {
			overlays.get(i).draw(canvas, this, false);
		}
		super.dispatchDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only the lift of a touch counts, as a tap wherever it ends; dragging does not pan the
		// map as it does on the real MapView.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			GeoPoint point = fromPixels(event.getX(), event.getY());
			for (int i = overlays.size() - 1; i >= 0; i--) {
				if (overlays.get(i).onTap(point, this)) {
					invalidate();
					break;
				}
			}
		}
		return true;
	}

	/** Places a child view at a GeoPoint (or at the top left when the point is null). */
	public static class LayoutParams extends ViewGroup.LayoutParams {

		/** The view's top left corner is at the point. */
		public static final int TOP_LEFT = Gravity.TOP | Gravity.LEFT;

		public GeoPoint point;
		public int alignment;

		public LayoutParams(int width, int height, GeoPoint point, int alignment) {
			super(width, height);
			this.point = point;
			this.alignment = alignment;
		}
	}
}
