/*
 * Works through each row of the More screen by clicking it and inspecting the intent it started,
 * the dialog it showed, or the files and settings it left. A custom WebView shadow records the
 * thread of each loadUrl, so the About page's loads can be shown to run on the main looper's
 * thread.
 */
package com.ts.zyy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.ts.zyy.common.AppContext;
import com.ts.zyy.view.feedback.FeedbackActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Job 13: the More screen's items. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

	private MoreActivity more;

	@Before
	public void openMore() {
		Waits.freshConfig();
		more = Robolectric.buildActivity(MoreActivity.class).setup().get();
	}

	/** Taps the item and returns the activity it started. */
	private Intent tap(int id) {
		more.findViewById(id).performClick();
		// getNextStartedActivity consumes the intent, so each tap reads only its own. Null means
		// nothing was started.
		return shadowOf(more).getNextStartedActivity();
	}

	/** Records the thread of every WebView.loadUrl: WebView calls belong on the UI thread. */
	@Implements(WebView.class)
	public static class ThreadRecordingWebView extends ShadowWebView {
		/**
		 * The list is static, so it collects across every shadowed WebView. The about test clears
		 * it before use.
		 */
		static final List<Thread> loaders = new ArrayList<Thread>();

		@Implementation
		@Override
		protected void loadUrl(String url) {
			loaders.add(Thread.currentThread());
			super.loadUrl(url);
		}
	}

	@Test
	@Config(shadows = ThreadRecordingWebView.class)
	public void aboutUsLoadsTheRemotePageAndFallsBackToTheAsset() {
		ThreadRecordingWebView.loaders.clear();
		Intent about = tap(R.id.rlayout_setting_about);
		assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
		WebView web = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get().findViewById(R.id.webview_about);
		// until keeps idling the main looper, so a load posted back from another thread is still
		// caught.
		Waits.until(() -> "http://service.example/askdoc/more/aboutus/os=a/version=1".equals(shadowOf(web).getLastLoadedUrl()));
		// Reporting an error for the last loaded URL must make the client switch to the bundled
		// asset page.
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "unreachable", shadowOf(web).getLastLoadedUrl());
		assertEquals("file:///android_asset/html/about_us.html", shadowOf(web).getLastLoadedUrl());
		// Two loads are expected, the remote page and then the asset, and both must run on the
		// main thread.
		assertEquals(List.of(Looper.getMainLooper().getThread(), Looper.getMainLooper().getThread()), ThreadRecordingWebView.loaders);
	}

	@Test
	public void shareOffersTheTextAndLink() {
		Intent chooser = tap(R.id.rlayout_setting_share);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the SEND intent under EXTRA_INTENT. Its text must be share_content
		// followed by a space and the app's download link.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(more.getString(R.string.share_content)
				+ " http://download.example/mobile/download/findhospital/android/LookHospital.apk",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void recommendedAppsShowsTheWall() {
		more.findViewById(R.id.rlayout_setting_recomend).performClick();
		AlertDialog wall = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(wall.isShowing());
		assertEquals("精品推荐", shadowOf(wall).getTitle());
	}

	@Test
	public void rateWithoutMarketDoesNothing() {
		// With checkActivities on, an intent that no installed activity handles is not recorded as
		// started. The test passes only if the tap starts nothing and leaves More open.
		shadowOf(more.getApplication()).checkActivities(true);
		assertNull(tap(R.id.rlayout_setting_mark));
		assertFalse(more.isFinishing());
	}

	@Test
	public void clearCacheRemovesFilesAndTempSettings() throws Exception {
		AppContext app = (AppContext) more.getApplication();
		File cached = new File(app.getFilesDir(), "hospitalList_1_20");
		// A cached list file and two settings are planted first. The clear must delete the file
		// and temp_city_id but keep cookie.
		assertTrue(cached.createNewFile() && cached.setLastModified(System.currentTimeMillis() - 1000));
		app.setConfig("temp_city_id", "440100");
		app.setConfig("cookie", "sid=1");
		more.findViewById(R.id.rlayout_setting_cash).performClick();
		// The success toast marks the clear as finished before anything is checked.
		Waits.until(() -> ShadowToast.getLatestToast() != null);
		assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
		assertFalse(cached.exists());
		assertFalse(app.hasConfig("temp_city_id"));
		assertEquals("sid=1", app.getConfig("cookie"));
	}

	@Test
	public void feedbackIconOpensFeedback() {
		assertEquals(FeedbackActivity.class.getName(), tap(R.id.tv_right_bar).getComponent().getClassName());
	}
}
