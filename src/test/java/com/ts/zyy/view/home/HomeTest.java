/*
 * Exercises the home screen from end to end: the first page of hospitals for the stored city, the
 * offline fallback to the cached page, keyword search with saved history, voice input, paging
 * driven by scrolling, and the two-press exit. open builds a HomeActivity and waits until its item
 * list holds the expected number of rows, which is how every test knows the asynchronous load has
 * finished. City changes arrive as activity results. Paging is triggered by laying the list out at
 * a chosen height and then calling its scroll listener by hand.
 */
package com.ts.zyy.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.ts.zyy.R;
import com.ts.zyy.Waits;
import com.ts.zyy.common.AppContext;
import com.ts.zyy.common.ConfigStore;
import com.ts.zyy.model.CityInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Jobs 2-5 and 16: the home list, its search, paging, exit and voice search. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/**
	 * The toast text the home screen must show when there is no active network.
	 */
	private static final String OFFLINE = "网络连接失败，请检查网络设置";

	private AppContext app;

	@Before
	public void freshConfig() {
		Waits.freshConfig();
		app = (AppContext) RuntimeEnvironment.getApplication();
	}

	private static HomeActivity open(int rows) {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		Waits.until(() -> home.items.size() == rows);
		return home;
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	@Test
	public void listShowsFirstPageOfStoredCity() {
		// The stored city id and name are read when the screen starts, so they are set before it
		// is built.
		app.setConfig("temp_city_id", "440300");
		app.setConfig("temp_city_name", "深圳市");
		HomeActivity home = open(3);
		ListView list = (ListView) home.findViewById(R.id.list);
		assertEquals("深圳市", text(home.getWindow().getDecorView(), R.id.tv_city_switch));
		// The adapter also counts the footer view, so the footer is subtracted to leave the
		// hospital rows.
		assertEquals(3, list.getAdapter().getCount() - list.getFooterViewsCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("深圳市人民医院", text(row, R.id.listitem_hospitalname));
		assertEquals("三级甲等", text(row, R.id.listitem_hospitallevel));
		assertEquals("0755-25533018", text(row, R.id.listitem_hospitalphone));
		assertEquals("深圳市罗湖区东门北路1017号", text(row, R.id.listitem_hospitaladd));
	}

	@Test
	public void offlineShowsCachedFirstPageAndWarns() {
		// The first, online load fills the cache and shows no warning. The second activity,
		// started with no active network, must show the same first row together with the offline
		// toast.
		String first = ((CityInfo) open(20).items.get(0)).getName();
		assertFalse(ShadowToast.showedToast(OFFLINE));
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		HomeActivity offline = open(20);
		assertTrue(ShadowToast.showedToast(OFFLINE));
		assertEquals(first, ((CityInfo) offline.items.get(0)).getName());
	}

	@Test
	public void searchSavesHistoryAndListsMatches() {
		HomeActivity home = open(20);
		View search = home.findViewById(R.id.btn_search);
		// A keyword of only spaces must leave the history empty.
		home.searchInput.setText("  ");
		search.performClick();
		assertEquals("", app.getSharedPreferences("history_strs", 0).getString("history", ""));

		home.searchInput.setText("协和");
		search.performClick();
		// History is kept in the history_strs preferences as a list where each entry ends with a
		// comma. The new keyword must become the first suggestion of the search box.
		assertEquals("协和,", app.getSharedPreferences("history_strs", 0).getString("history", ""));
		assertEquals("协和", home.searchInput.getAdapter().getItem(0));
		Waits.until(() -> home.items.size() == 1);
		assertEquals("北京协和医院", ((CityInfo) home.items.get(0)).getName());
	}

	@Test
	public void voiceButtonStartsTheRecognizerWhoseBestMatchFillsTheSearchBox() {
		HomeActivity home = open(20);
		home.findViewById(R.id.image_voice_home).performClick();
		Intent speech = shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
		// Of the recognizer's results only the first, the best match, is put into the search box.
		shadowOf(home).receiveResult(speech, Activity.RESULT_OK, new Intent()
				.putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>(List.of("协和医院", "协和"))));
		assertEquals("协和医院", home.searchInput.getText().toString());
	}

	/**
	 * Measures and lays out the list at a fixed width of 480 pixels and the given height. This
	 * sets which positions count as visible when the scroll listener checks for the footer.
	 */
	private static void layOut(ListView list, int height) {
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, height);
	}

	@Test
	public void scrollingToFooterLoadsNextPageUntilAll() {
		HomeActivity home = open(20);
		ListView list = (ListView) home.findViewById(R.id.list);
		View progress = home.footerView.findViewById(R.id.listview_foot_progress);
		assertEquals("加载更多……", text(home.footerView, R.id.listview_foot_more));
		// The listener is read from ListView's private field so the test can fire a scroll-state
		// change itself. State 0 is SCROLL_STATE_IDLE.
		AbsListView.OnScrollListener scrollListener = ReflectionHelpers.getField(list, "mOnScrollListener");
		list.setSelection(0);
		// At 60 pixels the footer is not among the visible positions, so an idle scroll must not
		// start a load, and the footer progress stays GONE.
		layOut(list, 60);
		scrollListener.onScrollStateChanged(list, 0);
		assertEquals(View.GONE, progress.getVisibility());
		// Tall enough for every row, so the footer is the last visible position.
		layOut(list, 100000);
		scrollListener.onScrollStateChanged(list, 0);
		assertEquals(View.VISIBLE, progress.getVisibility());
		// The second page takes the list from 20 to 23 rows. The footer must then read that
		// everything has been loaded.
		Waits.until(() -> home.items.size() == 23);
		assertEquals(23, list.getAdapter().getCount() - list.getFooterViewsCount());
		assertEquals("已加载全部", text(home.footerView, R.id.listview_foot_more));
	}

	@Test
	public void aNewCityPagesWithoutTheKeywordSearchedBefore() {
		HomeActivity home = open(20);
		home.searchInput.setText("协和");
		home.findViewById(R.id.btn_search).performClick();
		Waits.until(() -> home.items.size() == 1);
		home.findViewById(R.id.tv_city_switch).performClick();
		Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
		// After a keyword search narrowed the list to one row, picking a city must reload 20 rows.
		// Paging must then reach 23, which would stop at one match if the old keyword were still
		// part of the query.
		shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("cityName", "北京市").putExtra("cityId", 110000));
		Waits.until(() -> home.items.size() == 20);
		ListView list = (ListView) home.findViewById(R.id.list);
		layOut(list, 100000);
		// Here home itself is the list's scroll listener, so it is called directly.
		home.onScrollStateChanged(list, 0);
		Waits.until(() -> home.items.size() == 23);
	}

	@Test
	public void backTwiceWithinWindowExitsAndLaterPressOnlyWarns() {
		// timeoutMs is a static shared by every test, so it is saved here and restored in finally.
		int timeout = ConfigStore.timeoutMs;
		try {
			HomeActivity home = open(20);
			KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
			// With a 100 ms window, the first press only warns. Once exitPending clears, the
			// window has passed, so the next press starts over and warns again, for two toasts in
			// all. The window is widened to 60 s before that press, so the third press falls
			// inside it and finishes the activity.
			ConfigStore.timeoutMs = 100;
			home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
			assertEquals(home.getString(R.string.home_exit_toast), ShadowToast.getTextOfLatestToast());
			assertFalse(home.isFinishing());

			Waits.until(() -> !home.exitPending);
			ConfigStore.timeoutMs = 60000;
			home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
			assertEquals(2, ShadowToast.shownToastCount());
			assertFalse(home.isFinishing());

			home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
			assertTrue(home.isFinishing());
		} finally {
			ConfigStore.timeoutMs = timeout;
		}
	}
}
