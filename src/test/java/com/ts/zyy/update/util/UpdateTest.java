/*
 * Covers the updater. Asked from More, it shows a waiting dialog and then an offer, an up-to-date
 * message or a failure message. The tests also cover downloading the apk with its progress dialog
 * and starting the installer, cancelling mid-download, a failed download, Home's quiet check, and
 * how VersionInfo handles broken replies. External storage is mounted before each test so the
 * download has somewhere to write.
 */
package com.ts.zyy.update.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;

import com.ts.zyy.MoreActivity;
import com.ts.zyy.R;
import com.ts.zyy.Waits;
import com.ts.zyy.model.VersionInfo;
import com.ts.zyy.view.home.HomeActivity;

import java.io.File;
import java.net.ServerSocket;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 12: the update check (More with dialogs, Home quietly), the download, its cancel. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

	private MoreActivity more;

	@Before
	public void mountStorage() {
		Waits.freshConfig();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/** Taps 检查更新 on More: the waiting dialog shows until the answer's dialog replaces it. */
	private AlertDialog checkOnMore() {
		more = Robolectric.buildActivity(MoreActivity.class).setup().get();
		more.findViewById(R.id.rlayout_setting_update).performClick();
		// Right after the click the latest dialog is the ProgressDialog. Polling for a different
		// latest dialog waits for the answer without needing to know its kind.
		Dialog waiting = ShadowDialog.getLatestDialog();
		assertTrue(waiting instanceof ProgressDialog && waiting.isShowing());
		Waits.until(() -> ShadowDialog.getLatestDialog() != waiting);
		assertFalse(waiting.isShowing());
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling runs whatever the click posted, such as dismissing one dialog and showing the
		// next.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void moreOffersTheUpdateAndInstallsTheDownloadedApk() {
		AlertDialog offer = checkOnMore();
		assertEquals("软件版本更新", shadowOf(offer).getTitle());
		assertEquals("1. 新增医院地图定位\n2. 医生排班按星期、时段、门诊类型筛选\n3. 修复已知问题", shadowOf(offer).getMessage());
		click(offer, AlertDialog.BUTTON_POSITIVE);
		AlertDialog download = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("正在下载新版本", shadowOf(download).getTitle());
		assertNotNull(shadowOf(download).getView().findViewById(R.id.update_progress));
		// The install intent is started only once the download ends, so waiting for it waits for
		// the whole file.
		Waits.until(() -> shadowOf(more).peekNextStartedActivity() != null);
		Intent install = shadowOf(more).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The file behind the install URI must hold all 48 * 1024 = 49152 bytes.
		assertEquals(48 * 1024, new File(install.getData().getPath()).length());
		assertFalse(download.isShowing());
	}

	@Test
	public void cancelStopsTheDownload() {
		AlertDialog offer = checkOnMore();
		AppUtils updater = AppUtils.getInstance();
		// Holding the main queue's lock parks the download thread at its first progress message,
		// so 取消 lands mid-download however fast the stand-in answers.
		Set<Thread> before = Thread.getAllStackTraces().keySet(), started = new HashSet<>();
		synchronized (Looper.getMainLooper().getQueue()) {
			click(offer, AlertDialog.BUTTON_POSITIVE);
			click((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_NEGATIVE);
			started.addAll(Thread.getAllStackTraces().keySet());
		}
		// Threads present now but not before the clicks are the ones the download started. The
		// test waits for them below.
		started.removeAll(before);
		// The cancel flag is already set when the queue lock is released.
		assertTrue(updater.cancelled);
		// Every new thread ending shows that the download loop stopped once it saw the flag.
		Waits.until(() -> started.stream().noneMatch(Thread::isAlive));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(updater.progressBar.getProgress() < 10); // stopped after its first block
		// No install intent means the cancelled download never reached the installer.
		assertNull(shadowOf(more).getNextStartedActivity());
	}

	@Test
	public void aFailedDownloadIsToldAndLeavesNoFileToInstallNextTime() throws Exception {
		AlertDialog offer = checkOnMore();
		AppUtils updater = AppUtils.getInstance();
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		// The download URL points at a closed port before the offer is accepted, so the connection
		// fails at once.
		updater.downloadUrl = "http://download.example:" + closed.getLocalPort() + "/zyy.apk"; // nothing listens there
		click(offer, AlertDialog.BUTTON_POSITIVE);
		AlertDialog download = (AlertDialog) ShadowDialog.getLatestDialog();
		Waits.until(() -> !download.isShowing());
		assertEquals("下载安装文件失败，请检查网络", ShadowToast.getTextOfLatestToast());
		// No temp file may remain, so a partial download cannot be taken as finished on the next
		// check.
		assertFalse(new File(updater.tempFilePath).exists());
		assertNull(shadowOf(more).getNextStartedActivity());
	}

	@Test
	public void moreSaysNewestWhenInstalledIsCurrent() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
		// Setting the installed versionCode to 11 makes the installed app count as current against
		// the version the service offers.
		info.versionCode = 11;
		shadowOf(app.getPackageManager()).installPackage(info);
		assertEquals("您当前已经是最新版本", shadowOf(checkOnMore()).getMessage());
	}

	@Test
	public void moreSaysCannotFetchWhenTheServiceIsUnreachable() throws Exception {
		Waits.unreachable(() -> assertEquals("无法获取版本更新信息", shadowOf(checkOnMore()).getMessage()));
	}

	@Test
	public void homeChecksQuietlyAndOffersTheUpdate() {
		Robolectric.buildActivity(HomeActivity.class).setup();
		Waits.until(() -> ShadowDialog.getLatestDialog() != null);
		// Exactly one dialog is shown: Home shows no waiting dialog, only the offer.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertEquals("软件版本更新", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
	}

	@Test
	public void versionInfoDefaultsBrokenReplies() {
		// A reply missing a key leaves no field half set, like a reply that is no JSON at all.
		for (String broken : new String[] {"{\"code\":11,\"size\":9,\"down\":\"x\",\"name\":\"1.1\"}", "<html>502</html>"}) {
			VersionInfo info = VersionInfo.parse(broken);
			assertEquals(0, info.getCode());
			assertNull(info.getName());
			assertNull(info.getDownloadUrl());
			assertNull(info.getMessage());
		}
	}
}
