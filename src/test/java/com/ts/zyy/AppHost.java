/*
 * Drives a whole start-up. It finds the launcher activity in the manifest, sets it up, and moves
 * the main looper's clock forward so the splash's delayed start fires. It then builds the activity
 * the splash asked for, using that same intent. Once the home list holds rows beyond its footers,
 * it prints the city label and each hospital row's name, level and address.
 */
package com.ts.zyy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of the README's start command: launches the manifest's launcher activity under
 * Robolectric, lets it run on to the home screen and prints what the home list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

	@Test
	public void start() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
		Class<? extends Activity> splashClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(splashClass, main).setup().get();
		// idleFor moves the paused looper's clock forward, so delayed posts run without real
		// waiting. Five seconds is more than the two seconds after which LaunchTest sees Home
		// started.
		shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		ListView list = (ListView) home.findViewById(R.id.list);
		// Footer views count as adapter items, so only a count above the footer count means data
		// rows have arrived.
		Waits.until(() -> list.getAdapter().getCount() > list.getFooterViewsCount());
		System.out.println(((TextView) home.findViewById(R.id.tv_city_switch)).getText());
		// Each row is inflated fresh with a null convertView, so no row has to be on screen.
		for (int i = 0; i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
			android.view.View row = list.getAdapter().getView(i, null, list);
			System.out.println(((TextView) row.findViewById(R.id.listitem_hospitalname)).getText() + "  "
					+ ((TextView) row.findViewById(R.id.listitem_hospitallevel)).getText() + "  "
					+ ((TextView) row.findViewById(R.id.listitem_hospitaladd)).getText());
		}
	}
}
