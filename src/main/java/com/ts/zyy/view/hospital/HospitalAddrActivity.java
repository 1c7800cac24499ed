/*
 * Map screen for one hospital's addresses. onCreate starts the map engine and adds a hidden popup
 * view to the map. It then splits the address extra into city-qualified parts, creates one
 * ItemEntry per part and geocodes part 0. AddrSearchListener then fills the entries and requests
 * the remaining parts while pendingCount counts down. The engine is stopped in onPause and
 * restarted in onResume. It is released in onDestroy or by unInitMapApp, which nulls mapManager so
 * later lifecycle calls skip it.
 */
package com.ts.zyy.view.hospital;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKSearch;
import com.baidu.mapapi.MapActivity;
import com.baidu.mapapi.MapController;
import com.baidu.mapapi.MapView;
import com.ts.zyy.R;
import com.ts.zyy.model.detail.ItemEntry;
import com.ts.zyy.update.util.ActivityTransitions;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * The hospital's address(es) on a map, opened with extras "name", "address" and "phone". The
 * address may hold several addresses separated by "；" or ";". AddrSearchListener geocodes them
 * one after another and then puts one marker per address (HospitalOverlay); tapping a marker
 * shows the popup with name, address and phone.
 */
public class HospitalAddrActivity extends MapActivity implements View.OnClickListener {

	final Activity activity = this;
	private BMapManager mapManager;
	/**
	 * mapView, mapController and search are package-visible because the listeners and the overlay
	 * receive this activity and use them.
	 */
	MapView mapView;
	MapController mapController;
	MKSearch search;
	/** One ItemEntry per address, in the order AddrSearchListener fills them (see onCreate). */
	ArrayList addressList = new ArrayList();
	/**
	 * Parts after splitting, with part 0 first; stays null when the address holds no usable part.
	 */
	String[] addressParts;
	/** How many addresses are still to be geocoded after the one being asked for. */
	int pendingCount;
	Drawable markerIcon;
	View infoPopup;
	/**
	 * distanceView is bound to hospital_pop_addr in the popup.
	 */
	TextView nameView, distanceView, phoneView;
	HospitalOverlay poi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hospital_addr);

		String name = getIntent().getStringExtra("name");
		String address = getIntent().getStringExtra("address");
		String phone = getIntent().getStringExtra("phone");

		findViewById(R.id.backLayout).setOnClickListener(this);
		((TextView) findViewById(R.id.topbar_title)).setText("医院地址");

		mapManager = new BMapManager(getApplication());
		// No map key: the SDK stand-in takes none.
		mapManager.init(null, new GeneralNetListener(this));
		mapManager.start();

		mapView = (MapView) findViewById(R.id.hospital_addr_MapView);
		mapController = mapView.getController();
		// The zoom level is set before any address is found.
		mapController.setZoom(15);

		markerIcon = getResources().getDrawable(R.drawable.iconmarka);

		// The popup lives in the map, hidden until a marker is tapped; HospitalOverlay moves it
		// to the marker.
		infoPopup = getLayoutInflater().inflate(R.layout.hospital_popview, null);
		mapView.addView(infoPopup, new MapView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, null, MapView.LayoutParams.TOP_LEFT));
		// GONE keeps the popup out of the map's layout until it is shown.
		infoPopup.setVisibility(View.GONE);
		nameView = (TextView) infoPopup.findViewById(R.id.hospital_pop_name);
		distanceView = (TextView) infoPopup.findViewById(R.id.hospital_pop_addr);
		phoneView = (TextView) infoPopup.findViewById(R.id.hospital_pop_phone);
		// The close button is handled in onClick, which only hides the popup.
		infoPopup.findViewById(R.id.hospital_pop_close).setOnClickListener(this);

		search = new MKSearch();
		search.init(mapManager, new AddrSearchListener(this));

		// Split rule: the address is split at "；" and ";" into trimmed, non-empty parts.
		// AddrSearchListener takes every part's city as the text before the position of the last
		// 市 of part 0, so a later part that does not start with part 0's city text (up to that 市)
		// gets it prepended, e.g. "北京市东城区A；西城区B" gives "北京市东城区A" and "北京市西城区B".
		// When part 0 names no city (no 市), it is the only part, geocoded with no city.
		String[] pieces = (address == null ? "" : address).split("[；;]");
		ArrayList parts = new ArrayList();
		String cityPrefix = null;
		for (int i = 0; i < pieces.length; i++) {
			String piece = pieces[i].trim();
			if (piece.length() == 0) {
				continue;
			}
			// Part 0 fixes cityPrefix, which includes the 市 itself.
			if (parts.isEmpty()) {
				parts.add(piece);
				int cityEnd = piece.lastIndexOf("市");
				if (cityEnd < 0) {
					// Stops at once, so cityPrefix is never null when the else branch runs.
					break;
				}
				cityPrefix = piece.substring(0, cityEnd + 1);
			} else {
				// Parts that already start with the prefix are kept; for example, "北京市西城区B" stays
				// unchanged.
				parts.add(piece.startsWith(cityPrefix) ? piece : cityPrefix + piece);
			}
		}
		// A blank or separator-only address starts no search and leaves addressParts null; the
		// empty map still shows.
		if (parts.isEmpty()) {
			Toast.makeText(activity, "该地址尚不能定位", Toast.LENGTH_SHORT).show();
			return;
		}
		addressParts = (String[]) parts.toArray(new String[parts.size()]);

		// AddrSearchListener stores each answer at addressList[size - pendingCount - 1] and then
		// asks for addressParts[pendingCount] while counting pendingCount down. So part 0 is
		// geocoded first into entry 0, then the last part into entry 1, and so on back to part 1
		// into the last entry: entry k (k >= 1) is part n - k.
		addressList.add(newEntry(name, addressParts[0], phone));
		for (int i = addressParts.length - 1; i >= 1; i--) {
			addressList.add(newEntry(name, addressParts[i], phone));
		}
		// A single part gives pendingCount 0, so no further request follows the first answer.
		pendingCount = addressParts.length - 1;

		int pos = addressParts[0].lastIndexOf("市");
		// The city argument drops the 市: "北京市东城区A" is searched with city "北京", and a part with no
		// 市 gets an empty city.
		search.geocode(addressParts[0], pos < 0 ? "" : addressParts[0].substring(0, pos));
	}

	/**
	 * Every entry shares the hospital name and phone; only the address differs.
	 */
	private ItemEntry newEntry(String name, String address, String phone) {
		ItemEntry entry = new ItemEntry();
		entry.title = name;
		entry.content = address;
		entry.extra = phone;
		return entry;
	}

	/** Shuts the map engine down; GeneralNetListener calls it on a network or key error. */
	final void unInitMapApp() {
		if (mapManager != null) {
			mapManager.stop();
			mapManager.destroy();
			mapManager = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backLayout:
			ActivityTransitions.finishWithTransition(activity);
			break;
		case R.id.hospital_pop_close:
			infoPopup.setVisibility(View.GONE);
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ActivityTransitions.finishWithTransition(activity);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	@Override
	public void onPause() {
		// Guarded because unInitMapApp may already have released the engine.
		if (mapManager != null) {
			mapManager.stop();
		}
		super.onPause();
		// Analytics pause and resume are paired with the activity lifecycle.
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		if (mapManager != null) {
			mapManager.start();
		}
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onDestroy() {
		// The engine is shut down before super.onDestroy runs.
		unInitMapApp();
		super.onDestroy();
	}
}
