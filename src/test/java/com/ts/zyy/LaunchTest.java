/*
 * Checks the splash activity. On create it sends one install-shortcut broadcast, joins the stored
 * cookie_name and cookie_value into cookie as name=value, and removes the two parts. After two
 * seconds of looper time it starts HomeActivity, and a later launch sends no second shortcut.
 */
package com.ts.zyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ts.zyy.common.AppContext;
import com.ts.zyy.view.home.HomeActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 1: the splash screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Before
	public void freshConfig() {
		Waits.freshConfig();
	}

	@Test
	public void splashSendsShortcutOnceMergesCookieAndOpensHome() {
		AppContext app = (AppContext) RuntimeEnvironment.getApplication();
		app.setConfig("cookie_name", "sid");
		app.setConfig("cookie_value", "42");

		// Only create runs at first, so the checks see what onCreate alone did, and they show that
		// nothing was started before the delay.
		ActivityController<SplashScreenActivity> launch = Robolectric.buildActivity(SplashScreenActivity.class).create();
		Activity splash = launch.get();
		assertEquals(1, shortcutBroadcasts(app));
		assertEquals("sid=42", app.getConfig("cookie"));
		assertFalse(app.hasConfig("cookie_name") || app.hasConfig("cookie_value"));

		assertNull(shadowOf(splash).peekNextStartedActivity());
		launch.start().resume().visible();
		shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
		assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

		// The count staying at 1 after another full launch shows the shortcut is not sent on every
		// launch.
		Robolectric.buildActivity(SplashScreenActivity.class).setup();
		assertEquals(1, shortcutBroadcasts(app));
	}

	private static int shortcutBroadcasts(AppContext app) {
		int n = 0;
		for (Intent sent : shadowOf(app).getBroadcastIntents()) {
			// Only INSTALL_SHORTCUT intents are counted; the app's other broadcasts are ignored.
			if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(sent.getAction())) {
				n++;
			}
		}
		return n;
	}
}
