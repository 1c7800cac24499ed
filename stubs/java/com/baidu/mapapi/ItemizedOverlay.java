// Stand-in for the Baidu Map SDK (com.baidu.mapapi, a map renderer and its services): only the
// members this app calls. An overlay of markers: populate() reads the items from the subclass
// (createItem/size), draw() puts the marker at each item's point, and a tap inside a marker's
// bounds calls onTap(index) of the nearest such item.
package com.baidu.mapapi;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {

	private final Drawable defaultMarker;
	private final ArrayList<Item> populated = new ArrayList<Item>();
	private Item focus;

	/** Does not read the items: subclasses fill theirs after this and then call populate(). */
	public ItemizedOverlay(Drawable defaultMarker) {
		this.defaultMarker = defaultMarker;
	}

	/** Sets the bounds so that the drawable's bottom centre sits on the point. */
	protected static Drawable boundCenterBottom(Drawable drawable) {
		int w = drawable.getIntrinsicWidth();
		int h = drawable.getIntrinsicHeight();
		drawable.setBounds(-w / 2, -h, w - w / 2, 0);
		return drawable;
	}

	protected final void populate() {
		populated.clear();
		for (int i = 0; i < size(); i++) {
			populated.add(createItem(i));
		}
	}

	/** The focused item is drawn above the others. */
	public void setFocus(Item item) {
		focus = item;
	}

	protected abstract Item createItem(int i);

	public abstract int size();

	protected boolean onTap(int index) {
		return false;
	}

	@Override
	public boolean onTap(GeoPoint point, MapView mapView) {
		Point tap = new Point();
		mapView.toPixels(point, tap);
		Rect bounds = defaultMarker.getBounds();
		Point p = new Point();
		int nearest = -1;
		long nearestDistance = Long.MAX_VALUE;
		for (int i = 0; i < populated.size(); i++) {
			mapView.toPixels(populated.get(i).getPoint(), p);
			int dx = tap.x - p.x;
			int dy = tap.y - p.y;
			if (bounds.contains(dx, dy)) {
				long dyCenter = dy - bounds.centerY();
				long distance = (long) dx * dx + dyCenter * dyCenter;
				if (distance < nearestDistance) {
					nearest = i;
					nearestDistance = distance;
				}
			}
		}
		return nearest >= 0 && onTap(nearest);
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		if (shadow) {
			return;
		}
		Point p = new Point();
		for (int i = 0; i < populated.size(); i++) {
			drawMarker(canvas, mapView, populated.get(i), p);
		}
		if (focus != null) {
			drawMarker(canvas, mapView, focus, p);
		}
	}

	private void drawMarker(Canvas canvas, MapView mapView, Item item, Point p) {
		mapView.toPixels(item.getPoint(), p);
		canvas.save();
		canvas.translate(p.x, p.y);
		defaultMarker.draw(canvas);
		canvas.restore();
	}
}
