/*
 * Checks the parsing, cache, paging and config rules behind the home list by calling AppContext,
 * ContactPage, ItemListResponse and HomeActivity directly, not through taps. page wraps rows built
 * by row in the response envelope that ContactPage.parseContacts reads. ids pulls out the hospital
 * ids so whole lists can be compared at once. The cases cover what survives a malformed row, what
 * an offline app returns with nothing cached, that a config value which cannot be written is not
 * kept, and how a further page merges with the rows already held.
 */
package com.ts.zyy.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.ts.zyy.Waits;
import com.ts.zyy.common.AppContext;
import com.ts.zyy.model.CityInfo;
import com.ts.zyy.model.ContactPage;
import com.ts.zyy.model.Item;
import com.ts.zyy.model.ItemListResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The parsing, cache, paging and config rules the home and city jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

	private AppContext app;

	@Before
	public void freshConfig() {
		Waits.freshConfig();
		// The test application is cast to AppContext, which holds both the config and the hospital
		// list fetch.
		app = (AppContext) RuntimeEnvironment.getApplication();
	}

	private static String row(int id) {
		// One complete hospital row whose name is H followed by the id, so row(2) is named H2.
		return "{\"id\":" + id + ",\"name\":\"H" + id + "\",\"telephones\":\"1\",\"address\":\"A\",\"level_id\":1,\"level\":\"L\"}";
	}

	private static ContactPage page(String rows) {
		return ContactPage.parseContacts("{\"code\":200,\"msg\":\"成功\",\"data\":{\"list\":[" + rows + "]}}");
	}

	private static List<Integer> ids(List contacts) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Object contact : contacts) {
			ids.add(((CityInfo) contact).getHospitalId());
		}
		return ids;
	}

	@Test
	public void contactPageKeepsRowsBeforeABrokenOne() {
		ContactPage good = page(row(1) + "," + row(2));
		assertEquals(2, good.getCount());
		assertEquals("H2", ((CityInfo) good.getContacts().get(1)).getName());

		// The second row lacks every field but id. The count still follows the raw array, 3, but
		// the contacts list keeps only id 1: parsing stops at the broken row, and valid row 3 is
		// dropped as well.
		ContactPage broken = page(row(1) + ",{\"id\":2}," + row(3));
		assertEquals(3, broken.getCount());
		assertEquals(List.of(1), ids(broken.getContacts()));

		// Without a data object the page is empty with a count of 0, not null.
		ContactPage noData = ContactPage.parseContacts("{\"code\":200,\"msg\":\"成功\"}");
		assertEquals(0, noData.getCount());
		assertTrue(noData.getContacts().isEmpty());
	}

	@Test
	public void itemListKeepsItemsBeforeABrokenOne() {
		ArrayList good = ItemListResponse.parseItems(
				"{\"code\":200,\"msg\":\"成功\",\"data\":[{\"id\":310000,\"name\":\"上海市\"},{\"id\":440100,\"name\":\"广州市\"}]}").getItems();
		assertEquals(2, good.size());
		assertEquals(440100, ((Item) good.get(1)).getId());
		assertEquals("上海市", ((Item) good.get(0)).getName());

		// The second item has no id. Only the first item is kept; the third, though valid, is
		// dropped too. A null input gives an empty list rather than an exception.
		ArrayList broken = ItemListResponse.parseItems(
				"{\"code\":200,\"msg\":\"成功\",\"data\":[{\"id\":310000,\"name\":\"上海市\"},{\"name\":\"广州市\"},{\"id\":1,\"name\":\"x\"}]}").getItems();
		assertEquals(1, broken.size());
		assertTrue(ItemListResponse.parseItems(null).getItems().isEmpty());
	}

	@Test
	public void offlineWithoutCacheGivesEmptyPage() throws Exception {
		// A null active network makes the app offline. With nothing cached for city 110000, page
		// 1, it must return an empty page.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		ContactPage page = app.getHospitalList(null, 110000, 1);
		assertEquals(0, page.getCount());
		assertTrue(page.getContacts().isEmpty());
	}

	@Test
	public void configThatCannotBeSavedIsDroppedWithoutCrashing() {
		// A folder stands where the config file belongs, so the file cannot be opened for writing.
		assertTrue(new File(app.getDir("config", 0), "config").mkdir());
		// setConfig must absorb the failed write, and hasConfig must then report the key as
		// absent, so the value is not held in memory either.
		app.setConfig("temp_city_id", "440100");
		assertFalse(app.hasConfig("temp_city_id"));
	}

	@Test
	public void nextPageAddsOnlyIdsNotListed() {
		// Offline with no cache the first load is an empty page; wait for it before feeding pages.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// Offline with no cache, loadingMore turning true is the signal used here that the first,
		// empty load has been handled.
		Waits.until(() -> home.loadingMore);
		home.updateItems(2, page(row(1) + "," + row(2)), 1);
		// The second page repeats id 2, which is skipped, so only id 3 is appended. itemCount ends
		// at 4 after counts of 1 and then 3 are passed in.
		home.updateItems(2, page(row(2) + "," + row(3)), 3);
		assertEquals(List.of(1, 2, 3), ids(home.items));
		assertEquals(4, home.itemCount);
	}
}
