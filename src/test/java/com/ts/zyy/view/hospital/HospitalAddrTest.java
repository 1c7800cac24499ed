/*
 * Opens the address screen the way a user would, from a loaded HospitalActivity, and checks the
 * markers and popup on its map. openAddress waits for the hospital data and for the loading view
 * to hide, taps the address button, then builds HospitalAddrActivity from the intent that tap
 * started. One test expects two geocoded markers and a popup that fills on tap. The other expects
 * a toast and no overlay when an address cannot be located.
 */
package com.ts.zyy.view.hospital;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.baidu.mapapi.OverlayItem;
import com.ts.zyy.Waits;
import com.ts.zyy.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 9: the hospital's address tab geocodes each address, one marker per address, a tap shows the popup. */
@RunWith(RobolectricTestRunner.class)
public class HospitalAddrTest {

	@Before
	public void freshConfig() {
		Waits.freshConfig();
	}

	static HospitalAddrActivity openAddress(int hosid) {
		// The phone extra passes through to the address screen, whose popup must show the same
		// number.
		HospitalActivity h = Robolectric.buildActivity(HospitalActivity.class,
				new Intent().putExtra("hosid", hosid).putExtra("phone", "010-69156114")).setup().get();
		Waits.until(() -> h.hospital != null && h.findViewById(R.id.include_loading_view).getVisibility() == View.GONE);
		h.findViewById(R.id.hospital_addr).performClick();
		Intent intent = shadowOf(h).getNextStartedActivity();
		assertEquals(HospitalAddrActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(HospitalAddrActivity.class, intent).setup().get();
	}

	@Test
	public void eachAddressGetsAMarkerAndATapShowsThePopup() {
		HospitalAddrActivity a = openAddress(1);
		// Markers are added after asynchronous geocoding, so the test waits for the single overlay
		// that holds them all.
		Waits.until(() -> a.mapView.getOverlays().size() == 1);
		HospitalOverlay overlay = (HospitalOverlay) a.mapView.getOverlays().get(0);
		assertEquals(2, overlay.size());
		OverlayItem first = (OverlayItem) overlay.items.get(0), second = (OverlayItem) overlay.items.get(1);
		// Points are in microdegrees, degrees times 1,000,000, so 39912500 is 39.9125 degrees.
		assertEquals(Arrays.asList(39912500, 116416600, 39906300, 116362200), Arrays.asList(first.getPoint().getLatitudeE6(),
				first.getPoint().getLongitudeE6(), second.getPoint().getLatitudeE6(), second.getPoint().getLongitudeE6()));

		View popup = a.infoPopup;
		assertEquals(View.GONE, popup.getVisibility());
		// Tapping index 1 must show the popup filled from the second address.
		overlay.onTap(1);
		assertEquals(View.VISIBLE, popup.getVisibility());
		assertEquals(Arrays.asList("北京协和医院", "北京市西城区大木仓胡同41号", "010-69156114"),
				Arrays.asList(HospitalTest.text(popup, R.id.hospital_pop_name), HospitalTest.text(popup, R.id.hospital_pop_addr),
						HospitalTest.text(popup, R.id.hospital_pop_phone)));
	}

	@Test
	public void anAddressThatCannotBeLocatedIsToldAndGetsNoMarker() {
		// No address of hospital 23 can be located. A toast must say so, and no overlay is added
		// to the map.
		HospitalAddrActivity a = openAddress(23);
		Waits.until(() -> "该地址尚不能定位".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, a.mapView.getOverlays().size());
	}
}
