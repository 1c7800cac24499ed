/*
 * Tests the city picker. It lists two fixed groups followed by the provinces read from the city
 * database, expands a group into its cities, and finishes with the chosen city's name and id as
 * its result. pick taps a group and, if asked, a child, then checks that the activity finished
 * with RESULT_OK and returns the result intent. The tests feed that result back into Home or More
 * to check how each one uses it. One test swaps in a Geocoder shadow so that a located city can be
 * shown and picked.
 */
package com.ts.zyy.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ts.zyy.MoreActivity;
import com.ts.zyy.R;
import com.ts.zyy.Waits;
import com.ts.zyy.common.AppContext;
import com.ts.zyy.common.ConfigStore;
import com.ts.zyy.model.CityInfo;
import com.ts.zyy.model.Item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** Job 6: switching the city from Home and More, and picking the located city. */
@RunWith(RobolectricTestRunner.class)
public class SwitchCityTest {

	@Before
	public void freshConfig() {
		Waits.freshConfig();
		// locatingMessage is a static, so it is set to a known text before every test.
		ConfigStore.locatingMessage = "正在努力定位中";
	}

	private static SwitchCityActivity open(Intent intent) {
		SwitchCityActivity switcher = Robolectric.buildActivity(SwitchCityActivity.class, intent).setup().get();
		// The groups are filled asynchronously; a group count above zero marks the list as ready.
		Waits.until(() -> switcher.adapter.getGroupCount() > 0);
		return switcher;
	}

	/** Taps group, then (child >= 0) the child of the expanded group; returns the result. */
	private static Intent pick(SwitchCityActivity switcher, int group, int child) {
		ExpandableListView list = (ExpandableListView) switcher.findViewById(R.id.switch_city_exlist);
		// Clicks go by position in the flat list. Once group g is expanded its children follow it,
		// so child c sits at position g + 1 + c. For group 1, child 1 is position 3.
		list.performItemClick(null, group, group);
		if (child >= 0) {
			list.performItemClick(null, group + 1 + child, child);
		}
		assertTrue(switcher.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(switcher).getResultCode());
		return shadowOf(switcher).getResultIntent();
	}

	private static List<String> names(List items) {
		List<String> names = new ArrayList<String>();
		for (Object item : items) {
			names.add(((Item) item).getName());
		}
		return names;
	}

	@Test
	public void listsGroupsAndReturnsCityOfProvince() {
		SwitchCityActivity switcher = open(null);
		List<String> groups = names(switcher.groupNames);
		assertEquals(Arrays.asList("不限城市", "热门城市", "北京市", "天津市"), groups.subList(0, 4));
		// The list holds the two fixed groups plus 34 provinces, and the hot-city group lists the
		// eight cities shown.
		assertEquals(2 + 34, groups.size());
		assertEquals(Arrays.asList("北京市", "上海市", "广州市", "深圳市", "杭州市", "南京市", "武汉市", "成都市"),
				names((List) switcher.childCities.get(1)));

		int guangdong = groups.indexOf("广东省");
		// Picking the first child of the Guangdong group must return its first city with id
		// 440100; the group has 21 children.
		Intent result = pick(switcher, guangdong, 0);
		assertEquals(21, switcher.adapter.getChildrenCount(guangdong));
		assertEquals("广州市", result.getStringExtra("cityName"));
		assertEquals(440100, result.getIntExtra("cityId", -1));
	}

	@Test
	public void unreadableCityDataStillShowsTheFirstGroups() {
		// A folder where the city database belongs: no province can be read.
		assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("lookdoctor.db").mkdirs());
		SwitchCityActivity switcher = open(null);
		ExpandableListView list = (ExpandableListView) switcher.findViewById(R.id.switch_city_exlist);
		// With no province readable, only the two fixed groups remain, and the collapsed list
		// shows just those 2 rows.
		assertEquals(Arrays.asList("不限城市", "热门城市"), names(switcher.groupNames));
		assertEquals(2, list.getCount());
	}

	@Test
	public void homeShowsPickedCityAndReloadsItsList() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		Waits.until(() -> home.items.size() == 20);
		home.findViewById(R.id.tv_city_switch).performClick();
		ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
		// Group 1, child 1 is the second hot city. Home must show its name and reload that city's
		// hospitals, 4 rows, starting with the one named.
		Intent result = pick(open(request.intent), 1, 1);
		shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, result);
		assertEquals("上海市", ((TextView) home.findViewById(R.id.tv_city_switch)).getText().toString());
		Waits.until(() -> home.items.size() == 4);
		assertEquals("复旦大学附属中山医院", ((CityInfo) home.items.get(0)).getName());
	}

	@Test
	public void moreStoresPickedCity() {
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
		more.findViewById(R.id.rlayout_setting_city).performClick();
		ShadowActivity.IntentForResult request = shadowOf(more).getNextStartedActivityForResult();
		// A child of -1 taps only group 0, the unlimited-city entry, which returns id 0. More must
		// save both the name and the id to config and show the name.
		Intent result = pick(open(request.intent), 0, -1);
		shadowOf(more).receiveResult(request.intent, Activity.RESULT_OK, result);
		AppContext app = (AppContext) more.getApplication();
		assertEquals("不限城市", app.getConfig("temp_city_name"));
		assertEquals("0", app.getConfig("temp_city_id"));
		assertEquals("不限城市", ((TextView) more.findViewById(R.id.tv_item_setting_city)).getText().toString());
	}

	/** The stock ShadowGeocoder keeps its result per instance, out of reach of MapHelper's own Geocoder. */
	@Implements(Geocoder.class)
	public static class HangzhouGeocoder {
		/**
		 * isPresent returns true, so code that checks whether a Geocoder is available goes on to
		 * use it. getFromLocation answers any coordinates with one address whose locality is the
		 * city name.
		 */
		@Implementation
		protected static boolean isPresent() {
			return true;
		}

		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
			Address address = new Address(Locale.CHINA);
			address.setLocality("杭州市");
			return Collections.singletonList(address);
		}
	}

	@Test
	@Config(shadows = HangzhouGeocoder.class)
	public void locatedCityIsShownAndCanBePicked() {
		// A GPS fix with a time of 1 is set as the last known location. The picker must
		// reverse-geocode it through the shadow and show the locality; tapping that text must
		// return the city's id, 330100.
		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(30.27);
		here.setLongitude(120.15);
		here.setTime(1);
		LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
		SwitchCityActivity switcher = open(null);
		Waits.until(() -> "杭州市".equals(switcher.locationText.getText().toString()));
		switcher.locationText.performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(switcher).getResultCode());
		assertEquals(330100, shadowOf(switcher).getResultIntent().getIntExtra("cityId", -1));
	}
}
