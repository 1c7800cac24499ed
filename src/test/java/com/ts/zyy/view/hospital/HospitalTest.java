/*
 * Robolectric tests follow the hospital screen from a home row and also check DoctorListAdapter on
 * its own. The main test takes the intent from the first home row, builds HospitalActivity from
 * it, and then checks the info fields, today's doctors page by page, the switch to tomorrow and
 * the intent for a tapped doctor. The expected doctors are not fixed lists: onDuty derives them
 * from SCHEDULES for the weekday the test runs, and each row's session texts come from the same
 * schedule digits through OUTCALLS. Other tests call HospitalApi directly, open an unknown
 * hospital, and give DoctorListAdapter hand-built ContentBlocks from block(), reading its rows
 * back with lines().
 */
package com.ts.zyy.view.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ts.zyy.R;
import com.ts.zyy.Waits;
import com.ts.zyy.cache.hospital.HospitalApi;
import com.ts.zyy.model.detail.Cell;
import com.ts.zyy.model.detail.ContentBlock;
import com.ts.zyy.model.hospital.HospitalDetail;
import com.ts.zyy.view.doctor.DoctorActivity;
import com.ts.zyy.view.home.HomeActivity;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** Job 7 (home row → hospital info and doctors on duty) and HospitalApi / DoctorListAdapter rules. */
@RunWith(RobolectricTestRunner.class)
public class HospitalTest {

	@Before
	public void freshConfig() {
		Waits.freshConfig();
	}

	/** Weekly schedules of doctors 101..114 of hospital 1 in stubs/data.json: 3 sessions a day, Monday first. */
	static final String[] SCHEDULES = {"000020200020200010100", "110000010110010100110", "200020000020200010100",
			"030300030000030100010", "106010106010000010106", "110100010110010000110", "200020200020200010000",
			"000200020200020100010", "100000100010100010100", "120200000210020100110", "200020200000200010100",
			"016100016100000100016", "100010100010100000100", "120200020210020100000"};
	/**
	 * Indexed by one schedule digit, or by a Cell column in block(): digits 0, 4 and 5 give an
	 * empty text, meaning no session, while for example 2 gives 专家门诊 and 6 gives 夜间门诊.
	 */
	static final String[] OUTCALLS = {"", "普通门诊", "专家门诊", "特需门诊", "", "", "夜间门诊"};
	/**
	 * These are in the schedules' order within a day (morning, afternoon, night), so digit s of a
	 * day's triple is checked against SESSION_TEXTS[s].
	 */
	static final int[] SESSION_TEXTS = {R.id.hospital_item_am_type, R.id.hospital_item_pm_type, R.id.hospital_item_night_type};

	/**
	 * The id must name a view under parent that is a TextView, or the lookup or the cast fails.
	 */
	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/**
	 * week runs 1 (Monday) to 7 (Sunday) and picks the characters week*3-3 to week*3-1; a doctor
	 * counts when any of the three is not '0'. For example, for week 1, "000…" drops doctor 101
	 * and "110…" keeps 102. Ids come out in ascending order, and a week outside 1..7 makes
	 * substring throw.
	 */
	static List<Integer> onDuty(int week) {
		List<Integer> ids = new ArrayList<Integer>();
		for (int i = 0; i < SCHEDULES.length; i++) {
			if (!SCHEDULES[i].substring(week * 3 - 3, week * 3).equals("000")) {
				ids.add(101 + i);
			}
		}
		return ids;
	}

	/**
	 * This reads the activity's listData in display order, so it can be compared directly with a
	 * subList of onDuty.
	 */
	static List<Integer> shownIds(HospitalActivity h) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Object b : h.listData) {
			ids.add(((ContentBlock) b).getDoctorId());
		}
		return ids;
	}

	@Test
	public void hospitalRowOpensHospitalWithInfoDoctorsPagingTomorrowAndDoctor() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		ListView homeList = (ListView) home.findViewById(R.id.list);
		// The home list loads asynchronously, so the test waits for more than one row before
		// clicking row 0.
		Waits.until(() -> homeList.getAdapter().getCount() > 1);
		homeList.performItemClick(homeList.getAdapter().getView(0, null, homeList), 0, 0);
		// Robolectric records the started intent without launching anything, so the test builds
		// HospitalActivity from that intent itself.
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(HospitalActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, intent.getIntExtra("hosid", -1));
		assertEquals("010-69156114\n010-69156699", intent.getStringExtra("phone"));

		HospitalActivity h = Robolectric.buildActivity(HospitalActivity.class, intent).setup().get();
		ImageView pic = (ImageView) h.findViewById(R.id.hospital_info_pic);
		// Both the name text and a bitmap picture must have arrived before the info fields are
		// read.
		Waits.until(() -> text(h.findViewById(R.id.hospital_vflipper), R.id.hospital_info_name).length() > 0
				&& pic.getDrawable() instanceof BitmapDrawable);
		View info = h.findViewById(R.id.include_hospital_info);
		assertEquals(Arrays.asList("北京协和医院", "协和医院", "综合医院", "三级甲等", "公立医院", "www.pumch.cn",
				"010-69156114\n010-69156699", "北京市东城区帅府园1号；北京市西城区大木仓胡同41号"),
				Arrays.asList(text(info, R.id.hospital_info_name), text(info, R.id.hospital_info_alias),
						text(info, R.id.hospital_info_kind), text(info, R.id.hospital_info_level),
						text(info, R.id.hospital_info_type), text(info, R.id.hospital_info_website),
						text(info, R.id.hospital_info_phone), text(info, R.id.hospital_info_addr)));
		String intro = text(info, R.id.hospital_info_intro);
		// The intro itself is the failure message; the assertion passes only when there is no <p>,
		// no &nbsp; and the opening sentence is present.
		assertFalse(intro, intro.contains("<p>") || intro.contains("&nbsp;") || !intro.contains("北京协和医院（协和医院）始建于1921年"));

		// today's doctors (page 1 of 10) with their sessions, as the schedules say
		int day = new Date().getDay();
		// Date.getDay gives 0 for Sunday, which is mapped to 7 so that Monday = 1 matches the
		// order of SCHEDULES.
		int today = day == 0 ? 7 : day;
		List<Integer> expected = onDuty(today);
		// The test relies on the schedules putting 12 doctors on whichever day it runs, which
		// makes two pages of 10 and 2.
		assertEquals(12, expected.size());
		assertEquals("&week=" + today, h.label);
		assertEquals(expected.subList(0, 10), shownIds(h));
		ListView list = (ListView) h.findViewById(R.id.hospital_arrange_list);
		for (int i = 0; i < 10; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(((ContentBlock) h.listData.get(i)).getBody(), text(row, R.id.hospital_item_doctor_name));
			for (int s = 0; s < 3; s++) {
				// For example, with today = 1 and doctor 102 ("110…"), s = 0 reads '1' and expects
				// 普通门诊, and s = 2 reads '0' and expects an empty text.
				assertEquals(OUTCALLS[SCHEDULES[expected.get(i) - 101].charAt(today * 3 - 3 + s) - '0'], text(row, SESSION_TEXTS[s]));
			}
		}

		// scrolled to the last row, the list's own scroll listener loads page 2
		h.findViewById(R.id.hospital_arrange).performClick();
		list.setSelection(9);
		// setSelection takes effect at layout, so the test waits until row 9 is the last visible
		// row before firing the scroll callback.
		Waits.until(() -> list.getLastVisiblePosition() == 9);
		// the page joins the list only on the UI thread, as the list is told
		Waits.withResultHeld(() -> ((AbsListView.OnScrollListener) ReflectionHelpers.getField(list, "mOnScrollListener"))
				.onScrollStateChanged(list, 0), () -> assertEquals(10, h.listData.size()));
		// After release, the remaining 2 doctors are appended, which gives exactly the 12 expected
		// ones in order.
		Waits.until(() -> h.listData.size() == 12);
		assertEquals(expected, shownIds(h));

		// tomorrow reloads from page 1
		int tomorrow = today % 7 + 1;
		h.findViewById(R.id.hospital_arrange_tomorrow).performClick();
		// A size of 10 rather than 12 shows that the new day replaced the list from page 1 instead
		// of appending to it.
		Waits.until(() -> h.listData.size() == 10);
		assertEquals(new String[] {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"}[tomorrow - 1],
				text(h.findViewById(R.id.hospital_vflipper), R.id.hospital_arrange_whatday));
		assertEquals(onDuty(tomorrow).subList(0, 10), shownIds(h));

		// Position 3 is the fourth doctor of tomorrow's first page, whose id must travel as the
		// docId extra.
		list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
		Intent doctor = shadowOf(h).getNextStartedActivity();
		assertEquals(DoctorActivity.class.getName(), doctor.getComponent().getClassName());
		assertEquals(onDuty(tomorrow).get(3).intValue(), doctor.getIntExtra("docId", -1));
	}

	@Test
	public void hospitalInfoCleansIntro() {
		HospitalDetail info = HospitalApi.fetchHospitalInfo(1);
		// The expected text has no markup left but keeps the leading spaces and the "\n\t\t  "
		// runs, so only tags and entities are removed.
		assertEquals("    北京协和医院（协和医院）始建于1921年，是一所集医疗、教学、科研于一体的三级甲等综合医院。\n\t\t  "
				+ "医院开设内科、外科、妇产科等临床科室，本站收录出诊医生14名。医院坚持“以病人为中心”的服务理念。\n\t\t  ",
				info.getIntro());
		assertEquals(1, info.getHasThumb());
		assertEquals("http://download.example/pic/hospital_1.png", info.getUrl());
	}

	@Test
	public void unknownHospitalShowsTheServerMessage() {
		// Hospital id 4242 has no hospital behind it, so the activity shows a dialog instead of
		// info.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HospitalActivity.class).putExtra("hosid", 4242);
		Robolectric.buildActivity(HospitalActivity.class, intent).setup();
		// The dialog comes after an asynchronous fetch, so the test polls for it before reading
		// its message.
		Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("医院不存在", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	/**
	 * The arguments are pairs of (row, column): row 1 to 3 chooses the morning, afternoon or night
	 * line, and column indexes OUTCALLS for the label. For example, block(1, 2, 3, 6) gives a 专家门诊
	 * morning and a 夜间门诊 night. An odd count throws on the missing column.
	 */
	static ContentBlock block(int... rowsAndTypes) {
		ContentBlock b = new ContentBlock();
		b.setBody("王建国");
		ArrayList cells = new ArrayList();
		for (int i = 0; i < rowsAndTypes.length; i += 2) {
			Cell c = new Cell(b);
			c.row = rowsAndTypes[i];
			c.column = rowsAndTypes[i + 1];
			c.label = OUTCALLS[c.column];
			cells.add(c);
		}
		b.setItems(cells);
		return b;
	}

	/** Per line: icon visibility, session text and label colour (G green, g gray), e.g. "V专家门诊G". */
	static String lines(View row) {
		int[][] ids = {{R.id.hospital_item_am_iv, R.id.hospital_item_am_type, R.id.hospital_item_am},
				{R.id.hospital_item_pm_iv, R.id.hospital_item_pm_type, R.id.hospital_item_pm},
				{R.id.hospital_item_night_iv, R.id.hospital_item_night_type, R.id.hospital_item_night}};
		StringBuilder sb = new StringBuilder();
		for (int[] line : ids) {
			int color = ((TextView) row.findViewById(line[2])).getCurrentTextColor();
			// "-" marks a hidden icon, and "?" marks a label colour that is neither green nor
			// gray, so an unexpected colour still shows up in the compared string.
			sb.append(row.findViewById(line[0]).getVisibility() == View.VISIBLE ? "V" : "-").append(text(row, line[1]))
					.append(color == row.getResources().getColor(R.color.green) ? "G"
							: color == row.getResources().getColor(R.color.gray) ? "g" : "?")
					.append(' ');
		}
		return sb.toString().trim();
	}

	@Test
	public void doctorRowsShowOnlyTheirSessions() {
		Context context = RuntimeEnvironment.getApplication();
		// The four doctors have two sessions, one, none and all three, so every line must be able
		// to switch on and off.
		ArrayList doctors = new ArrayList(Arrays.asList(block(1, 2, 3, 6), block(2, 1), block(), block(1, 1, 2, 2, 3, 6)));
		DoctorListAdapter adapter = new DoctorListAdapter(context, doctors);
		ListView parent = new ListView(context);
		View row = adapter.getView(0, null, parent);
		// The afternoon has no cell, so its icon is hidden, its text is empty and its label is
		// gray.
		assertEquals("V专家门诊G -g V夜间门诊G", lines(row));
		ImageView night = (ImageView) row.findViewById(R.id.hospital_item_night_iv);
		// ImageView keeps the id from setImageResource in the private mResource field, which is
		// how the night icon's drawable is checked.
		assertEquals(R.drawable.doctor_info_night, (int) ReflectionHelpers.getField(night, "mResource"));
		// the same (recycled) row for one session, then for none, then for all three
		assertEquals("-g V普通门诊G -g", lines(adapter.getView(1, row, parent)));
		// Given the row just used for doctor 1's afternoon, a doctor with no cells must hide and
		// gray all three lines again.
		assertEquals("-g -g -g", lines(adapter.getView(2, row, parent)));
		assertEquals("V普通门诊G V专家门诊G V夜间门诊G", lines(adapter.getView(3, row, parent)));
	}
}
