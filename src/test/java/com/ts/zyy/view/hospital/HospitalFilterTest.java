/*
 * Tests the filter screen reached from a hospital. It offers a class list with its departments,
 * and popup choices for weekday, session and clinic type; together these build the query used to
 * find matching doctors. open waits for the four classes to load and signals window focus. options
 * and choose work on the latest popup window, and search taps confirm and waits for the loading
 * layout to hide. The tests check the query built in each case, the doctors listed and opened, and
 * how the session choice narrows the clinic types.
 */
package com.ts.zyy.view.hospital;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ts.zyy.R;
import com.ts.zyy.Waits;
import com.ts.zyy.view.doctor.DoctorActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 8 (hospital → filter → matching doctors → doctor) and the filter's query and clinic-type rules. */
@RunWith(RobolectricTestRunner.class)
public class HospitalFilterTest {

	@Before
	public void freshConfig() {
		Waits.freshConfig();
	}

	static HospitalFilterActivity open(Intent intent) {
		HospitalFilterActivity f = Robolectric.buildActivity(HospitalFilterActivity.class, intent).setup().get();
		Waits.until(() -> f.classList.size() == 4);
		// Called by hand so that whatever the screen does on gaining focus has run before the
		// popups are used.
		f.onWindowFocusChanged(true);
		return f;
	}

	/** Taps a filter row and returns the options its popup lists. */
	static List<String> options(HospitalFilterActivity f, int row) {
		f.findViewById(row).performClick();
		Adapter options = popupList().getAdapter();
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < options.getCount(); i++) {
			shown.add((String) options.getItem(i));
		}
		return shown;
	}

	static ListView popupList() {
		return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list);
	}

	/** Taps an option of the popup shown. */
	static void choose(int position) {
		ListView list = popupList();
		// The click goes to the option's text view, not to the row. Idling the main looper then
		// runs any work the click posted, so the choice is shown before the next check.
		list.getAdapter().getView(position, null, list).findViewById(R.id.item_text).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(HospitalFilterActivity f, int id) {
		return ((TextView) f.findViewById(id)).getText().toString();
	}

	static String todayWeek() {
		// Date.getDay gives 0 for Sunday through 6 for Saturday, while the query numbers Monday 1
		// through Sunday 7, so Sunday maps to 7. A Wednesday gives &week=3.
		int day = new Date().getDay();
		return "&week=" + (day == 0 ? 7 : day);
	}

	static void search(HospitalFilterActivity f) {
		f.findViewById(R.id.hospital_sure).performClick();
		Waits.until(() -> f.loadingLayout.getVisibility() == View.GONE);
	}

	@Test
	public void filterFromHospitalListsMatchingDoctorsAndOpensOne() {
		HospitalActivity h = Robolectric.buildActivity(HospitalActivity.class, new Intent().putExtra("hosid", 1)).setup().get();
		Waits.until(() -> h.listData.size() == 10);
		h.findViewById(R.id.hospital_arrange_filter).performClick();
		HospitalFilterActivity f = open(shadowOf(h).getNextStartedActivity());
		assertEquals(Arrays.asList("不限", "内科", "外科", "妇产科"), f.classList);

		ListView classes = (ListView) f.findViewById(R.id.hospital_filter_lvparent);
		// Position 2 in the class list is the second real entry after the unrestricted one;
		// choosing it loads that class's departments.
		classes.performItemClick(classes.getAdapter().getView(2, null, classes), 2, 2);
		assertEquals(Arrays.asList("不限", "普通外科", "骨科", "神经外科"), f.deptList);
		ListView depts = (ListView) f.findViewById(R.id.hospital_filter_lvchild);
		depts.performItemClick(depts.getAdapter().getView(2, null, depts), 2, 2);
		options(f, R.id.ll_whatday);
		choose(0);
		options(f, R.id.ll_time);
		choose(3);
		options(f, R.id.ll_type);
		choose(1);
		assertEquals(Arrays.asList("外科", "骨科", "星期一", "晚上", "夜间门诊"), Arrays.asList(text(f, R.id.hospital_filter_first),
				text(f, R.id.hospital_filter_second), text(f, R.id.hospital_filter_whatday), text(f, R.id.hospital_filter_time),
				text(f, R.id.hospital_filter_type)));

		search(f);
		// Each choice adds one parameter in a fixed order: class 2, department 202, Monday as week
		// 1, night session as apm 3, and night clinic as outcall_type 6.
		assertEquals("&classid=2&deptid=202&week=1&apm=3&outcall_type=6", f.queryUrl);
		assertEquals(1, f.doctors.size());
		ListView list = (ListView) f.findViewById(R.id.hospital_filter_result_lv);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("陈红梅 骨科 夜间门诊", HospitalTest.text(row, R.id.hospital_item_doctor_name) + " "
				+ HospitalTest.text(row, R.id.hospital_item_subject) + " " + HospitalTest.text(row, R.id.hospital_item_night_type));

		list.performItemClick(row, 0, 0);
		Intent doctor = shadowOf(f).getNextStartedActivity();
		assertEquals(DoctorActivity.class.getName(), doctor.getComponent().getClassName());
		assertEquals(105, doctor.getIntExtra("docId", -1));
	}

	@Test
	public void unrestrictedFiltersSendOnlyTheWeek() {
		// Here every filter is left unrestricted and no weekday is picked. The query must then
		// carry only today's week, and all 10 doctors are listed.
		HospitalFilterActivity f = open(new Intent().putExtra("hosId", 1));
		ListView classes = (ListView) f.findViewById(R.id.hospital_filter_lvparent);
		classes.performItemClick(classes.getAdapter().getView(0, null, classes), 0, 0);
		options(f, R.id.ll_time);
		choose(0);
		options(f, R.id.ll_type);
		choose(0);
		// the doctors join the list only on the UI thread, as the list is told
		Waits.withResultHeld(() -> f.findViewById(R.id.hospital_sure).performClick(), () -> assertEquals(0, f.doctors.size()));
		Waits.until(() -> f.loadingLayout.getVisibility() == View.GONE);
		assertEquals(todayWeek(), f.queryUrl);
		assertEquals(10, f.doctors.size());
	}

	@Test
	public void clinicTypesFollowTheSessionAndAConflictingTypeIsCleared() {
		HospitalFilterActivity f = open(new Intent().putExtra("hosId", 1));
		// Choosing the morning session drops the night clinic from the types and clears the night
		// type chosen before it. Choosing night then leaves only the unrestricted entry and the
		// night clinic, and clears the expert clinic. With type left unrestricted, the night
		// session adds only &apm=3 after today's week.
		assertEquals(Arrays.asList("不限", "普通门诊", "专家门诊", "特需门诊", "夜间门诊"), options(f, R.id.ll_type));
		choose(4);
		options(f, R.id.ll_time);
		choose(1);
		assertEquals("上午", text(f, R.id.hospital_filter_time));
		assertEquals("", text(f, R.id.hospital_filter_type));
		assertEquals(Arrays.asList("不限", "普通门诊", "专家门诊", "特需门诊"), options(f, R.id.ll_type));
		choose(2);
		options(f, R.id.ll_time);
		choose(3);
		assertEquals("", text(f, R.id.hospital_filter_type));
		assertEquals(Arrays.asList("不限", "夜间门诊"), options(f, R.id.ll_type));
		choose(0);
		search(f);
		assertEquals(todayWeek() + "&apm=3", f.queryUrl);
	}
}
