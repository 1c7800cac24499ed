/*
 * Drives the doctor page and the consultation entry points through Robolectric. Each test starts
 * from the state Waits.freshConfig sets up. open builds a DoctorActivity for a doctor id and waits
 * for its load to end, nextStarted polls until another activity has been started, and text reads a
 * TextView by id. The tests check the fetched details, the saved and scaled photo, the weekly
 * schedule icons and the tab switching, and the server's error dialog. They also check the three
 * ways the ask and little-nurse buttons reach the other app: its market page, a direct launch, or
 * a download of its package with progress.
 */
package com.ts.zyy.view.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ts.zyy.R;
import com.ts.zyy.Waits;
import com.ts.zyy.update.util.layout.UpdateDialog;
import com.ts.zyy.view.home.HomeActivity;

import java.io.File;
import java.net.CacheRequest;
import java.net.CacheResponse;
import java.net.ResponseCache;
import java.net.URI;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Job 10 (the doctor's page) and job 11 (咨询 / the little nurse: launch, market page or download). */
@RunWith(RobolectricTestRunner.class)
public class DoctorTest {

	/**
	 * Runs before every test so that no config written by one test reaches the next.
	 */
	@Before
	public void freshConfig() {
		Waits.freshConfig();
	}

	static DoctorActivity open(int docId) {
		// setup() runs the whole create, start and resume cycle, so loading begins at once. These
		// tests take contentLayout turning GONE as the sign that the load has finished.
		DoctorActivity d = Robolectric.buildActivity(DoctorActivity.class, new Intent().putExtra("docId", docId)).setup().get();
		Waits.until(() -> d.contentLayout.getVisibility() == View.GONE);
		return d;
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static Intent nextStarted(Activity a) {
		// A lambda cannot assign a local variable, so a one-element array holds the polled intent.
		// getNextStartedActivity removes the intent it returns, so the value that passed the check
		// must be kept rather than fetched a second time.
		Intent[] next = new Intent[1];
		Waits.until(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
		return next[0];
	}

	@Test
	public void doctorPageShowsInfoPhotoScheduleAndSwitchesTabs() {
		// The JVM's HttpURLConnection asks the default ResponseCache first: it tells who fetches the photo.
		List<Thread> fetchers = new ArrayList<Thread>();
		// get returns null, so every request still goes to the network and the hook only records
		// the calling thread. put returns null, so nothing is ever stored.
		ResponseCache.setDefault(new ResponseCache() {
			@Override
			public CacheResponse get(URI uri, String method, Map<String, List<String>> headers) {
				fetchers.add(Thread.currentThread());
				return null;
			}

			@Override
			public CacheRequest put(URI uri, URLConnection connection) {
				return null;
			}
		});
		DoctorActivity d;
		android.widget.ImageView photoView;
		try {
			d = open(104);
			photoView = (android.widget.ImageView) d.findViewById(R.id.doctor_img);
			Waits.until(() -> photoView.getDrawable() != null);
		} finally {
			// Cleared in finally so that a failed wait cannot leave the hook installed for later
			// tests in the same JVM.
			ResponseCache.setDefault(null);
		}
		// Exactly one request is made for the photo, and it comes from a thread other than the
		// main looper's.
		assertEquals(1, fetchers.size());
		assertTrue(fetchers.get(0) != Looper.getMainLooper().getThread());
		assertEquals(Arrays.asList("刘明 副主任医师", "男，普通外科", "北京协和医院", "胆囊结石、疝气、甲状腺肿物的诊治",
				"刘明，副主任医师，北京协和医院普通外科医生，从事外科临床工作20年。", "(退休医师)"),
				Arrays.asList(text(d, R.id.doctor_position), text(d, R.id.doctor_major), text(d, R.id.doctor_belong),
						text(d, R.id.doctor_good_at), text(d, R.id.doctor_detail), text(d, R.id.doctor_state)));

		// The photo must also be written to a file under external storage, named after the doctor
		// id.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "tusheng/doctor_104.tushengpng").isFile());
		Bitmap photo = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
		// The shown bitmap must be scaled to 37/160 of the screen width, using integer division. A
		// 480-pixel-wide screen gives 480 * 37 / 160 = 111 pixels.
		assertEquals(d.getResources().getDisplayMetrics().widthPixels * 37 / 160, photo.getWidth());

		// week1..week7 of doctor 104, three sessions a day; '0' none, '1' 普通, '2' 专家, '3' 特需, '6' 夜间
		String weeks = "030300030000030100010";
		int[] icons = {R.drawable.doctor_info_not, R.drawable.doctor_info_nomal, R.drawable.doctor_info_expert,
				R.drawable.doctor_info_need, 0, 0, R.drawable.doctor_info_night};
		int[] sessions = {R.id.include_item_am, R.id.include_item_pm, R.id.include_item_night};
		int[] days = {R.id.doctor_item_mon, R.id.doctor_item_tues, R.id.doctor_item_wedns, R.id.doctor_item_thurs,
				R.id.doctor_item_fri, R.id.doctor_item_satur, R.id.doctor_item_sun};
		// Each day takes three characters in weeks (morning, afternoon, night), so week w, session
		// s is found at index w * 3 + s. Monday afternoon (w=0, s=1) reads index 1, which is '3',
		// and so expects doctor_info_need.
		for (int s = 0; s < 3; s++) {
			for (int w = 0; w < 7; w++) {
				View icon = d.findViewById(sessions[s]).findViewById(days[w]);
				// Subtracting '0' turns the digit into an index into icons. Slots 4 and 5 hold 0
				// because those digits are not among the listed codes. The icon's resource id is
				// read by reflection from its field mResource.
				assertEquals("week" + (w + 1) + " session " + s, icons[weeks.charAt(w * 3 + s) - '0'],
						(int) ReflectionHelpers.getField(icon, "mResource"));
			}
		}

		ViewFlipper flipper = (ViewFlipper) d.findViewById(R.id.doctor_vflipper);
		// Tapping the info tab must flip to child 1 and mark the tab selected. Tapping brief must
		// return to child 0.
		d.findViewById(R.id.doctor_info).performClick();
		assertEquals(1, flipper.getDisplayedChild());
		assertTrue(d.findViewById(R.id.doctor_info).isSelected());
		d.findViewById(R.id.doctor_brief).performClick();
		assertEquals(0, flipper.getDisplayedChild());
	}

	@Test
	public void unknownDoctorShowsTheServerMessage() {
		// For doctor id 999 the page must show the server's message in an alert dialog instead of
		// the details.
		open(999);
		Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("医生不存在", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void askWithoutTheAppOffersItsMarketPage() {
		DoctorActivity d = open(105);
		// Nothing is installed in the shadow package manager, so the ask button shows an
		// UpdateDialog. Its left button must open the market page for the other app's package and
		// dismiss the dialog.
		d.findViewById(R.id.doctor_ask).performClick();
		Dialog install = ShadowDialog.getLatestDialog();
		assertTrue(install instanceof UpdateDialog);
		install.findViewById(R.id.leftButton).performClick();
		Intent market = nextStarted(d);
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals(Uri.parse("market://details?id=com.ts.zys"), market.getData());
		assertFalse(install.isShowing());
	}

	@Test
	public void askLaunchesTheInstalledApp() {
		DoctorActivity d = open(105);
		PackageInfo zys = new PackageInfo();
		zys.packageName = "com.ts.zys";
		// Installing the package alone is not enough. Android resolves an app's launch intent from
		// an activity that carries a MAIN action and a LAUNCHER category, so the test registers
		// such an activity and filter. The started intent must name that component.
		shadowOf(d.getPackageManager()).installPackage(zys);
		ComponentName main = new ComponentName("com.ts.zys", "com.ts.zys.MainActivity");
		shadowOf(d.getPackageManager()).addActivityIfNotPresent(main);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(d.getPackageManager()).addIntentFilterForActivity(main, launcher);

		d.findViewById(R.id.doctor_ask).performClick();
		assertEquals(main, shadowOf(d).getNextStartedActivity().getComponent());
	}

	@Test
	public void littleNurseDownloadsTheAppWithProgressAndAsksToInstallIt() {
		// Marked as mounted first, because the download is expected to need external storage.
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		}
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.little_nurse_img).performClick();
		Dialog ask = ShadowDialog.getLatestDialog();
		assertTrue(ask instanceof UpdateDialog);
		ask.findViewById(R.id.leftButton).performClick();
		// Accepting the ask dialog shows an alert titled as a download in progress, with
		// update_progress as its bar.
		AlertDialog download = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("正在下载新版本", shadowOf(download).getTitle().toString());
		ProgressBar bar = (ProgressBar) download.findViewById(R.id.update_progress);

		Intent install = nextStarted(home);
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// Once the install intent has been started, the file must be complete at 36 * 1024 = 36864
		// bytes. The bar must be at 99 or more, and the progress dialog must be gone.
		assertEquals(36 * 1024, new File(install.getData().getPath()).length());
		assertTrue(bar.getProgress() >= 99);
		assertFalse(download.isShowing());
	}
}
