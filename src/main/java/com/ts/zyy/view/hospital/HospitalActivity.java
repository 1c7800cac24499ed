/*
 * Hospital screen with an info tab and a duty-roster tab on a ViewFlipper. onCreate wires the
 * views, places the blue tab line under the first tab, works out today's weekday and starts
 * HospitalLoadTask. The task fills hospital, label, total and listData, and fillHospitalInfo then
 * shows the detail. Tab taps flip pages and slide the line; today and tomorrow reload the roster;
 * the filter and address tabs open other screens. The list's scroll and item-click listeners
 * receive this activity and work on the same shared fields.
 */
package com.ts.zyy.view.hospital;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.ts.zyy.BaseActivity;
import com.ts.zyy.R;
import com.ts.zyy.cache.hospital.HospitalApi;
import com.ts.zyy.model.hospital.HospitalDetail;
import com.ts.zyy.update.util.ActivityTransitions;
import com.ts.zyy.update.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;

/**
 * Hospital screen, opened with extras "hosid" (int) and "phone" (String, plain text). Tabs over a
 * ViewFlipper: child 0 is the hospital's info, child 1 the doctors on duty on one weekday (today
 * at first). The address tab opens HospitalAddrActivity instead of a page. HospitalLoadTask loads
 * the info and the doctor pages into the fields below.
 */
public class HospitalActivity extends BaseActivity implements View.OnClickListener {

	/** Weekday names for the week parameter 1..7, Monday first. */
	private static final String[] WEEK_DAYS = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

	/**
	 * Alias of this, passed wherever an Activity is needed inside the click handling.
	 */
	final Activity activity = this;
	HospitalApi api = new HospitalApi();
	/**
	 * Stays -1 when the hosid extra is missing; it is passed on to the filter screen unchanged.
	 */
	int hospitalId = -1;
	/** The query string of the doctor list, e.g. "&week=3"; set by HospitalLoadTask. */
	String label;
	/** The page of the doctor list last asked for, from 1. */
	int initialPage = 1;
	int pageSize = 10;
	HospitalDetail hospital;
	/**
	 * Shared by reference with listAdapter, so it must be changed in place rather than reassigned
	 * for the list to see new rows.
	 */
	ArrayList listData = new ArrayList();
	/** The server's total of doctors for the shown day; -1 until known. */
	int total = -1;
	DoctorListAdapter listAdapter;
	ProgressBar progressBar;
	LinearLayout loadingLayout;

	/**
	 * Taken from the intent extra rather than from the hospital detail; it is shown on the info
	 * page and passed to the address screen.
	 */
	private String phone;
	/** Today's week parameter, 1..7 Monday first. */
	private int today;
	/**
	 * Pixels, read once in onCreate; the tab line offset, the line's start position and the
	 * picture size all derive from it.
	 */
	private int screenWidth;

	private ViewFlipper viewFlipper;
	private TextView infoTab, arrangeTab, addrTab;
	private ImageView lineView;
	private TextView nameView, aliasView, kindView, levelView, typeView, websiteView, phoneView, addrView, introView;
	ImageView picView;
	private TextView todayView, tomorrowView, whatdayView, filterView;
	private ListView doctorListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hospital);

		hospitalId = getIntent().getIntExtra("hosid", -1);
		phone = getIntent().getStringExtra("phone");

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// widthPixels follows the current orientation, so a rotated screen gives a different tab
		// width.
		screenWidth = dm.widthPixels;

		findViewById(R.id.backLayout).setOnClickListener(this);
		((TextView) findViewById(R.id.topbar_title)).setText("医院主页");

		infoTab = (TextView) findViewById(R.id.hospital_info);
		arrangeTab = (TextView) findViewById(R.id.hospital_arrange);
		addrTab = (TextView) findViewById(R.id.hospital_addr);
		lineView = (ImageView) findViewById(R.id.line_blue);
		viewFlipper = (ViewFlipper) findViewById(R.id.hospital_vflipper);
		// line_blue (scaleType matrix) is centred under the info tab; each tab is a third of the
		// screen, e.g. 480 px and a 150 px line give (160 - 150) / 2 = 5.
		int lineWidth = BitmapFactory.decodeResource(getResources(), R.drawable.line_blue).getWidth();
		Matrix matrix = new Matrix();
		// Integer division truncates, and a line wider than a third of the screen gives a negative
		// shift.
		matrix.postTranslate((screenWidth / 3 - lineWidth) / 2, 0.0F);
		lineView.setImageMatrix(matrix);
		// Only the info tab starts selected, matching flipper child 0, which is shown first.
		infoTab.setSelected(true);
		infoTab.setOnClickListener(this);
		arrangeTab.setOnClickListener(this);
		addrTab.setOnClickListener(this);

		loadingLayout = (LinearLayout) findViewById(R.id.include_loading_view);
		progressBar = (ProgressBar) findViewById(R.id.listview_foot_progress);

		nameView = (TextView) findViewById(R.id.hospital_info_name);
		aliasView = (TextView) findViewById(R.id.hospital_info_alias);
		kindView = (TextView) findViewById(R.id.hospital_info_kind);
		levelView = (TextView) findViewById(R.id.hospital_info_level);
		typeView = (TextView) findViewById(R.id.hospital_info_type);
		websiteView = (TextView) findViewById(R.id.hospital_info_website);
		phoneView = (TextView) findViewById(R.id.hospital_info_phone);
		addrView = (TextView) findViewById(R.id.hospital_info_addr);
		introView = (TextView) findViewById(R.id.hospital_info_intro);
		picView = (ImageView) findViewById(R.id.hospital_info_pic);

		todayView = (TextView) findViewById(R.id.hospital_arrange_today);
		tomorrowView = (TextView) findViewById(R.id.hospital_arrange_tomorrow);
		whatdayView = (TextView) findViewById(R.id.hospital_arrange_whatday);
		filterView = (TextView) findViewById(R.id.hospital_arrange_filter);
		doctorListView = (ListView) findViewById(R.id.hospital_arrange_list);
		todayView.setOnClickListener(this);
		tomorrowView.setOnClickListener(this);
		filterView.setOnClickListener(this);

		listAdapter = new DoctorListAdapter(activity, listData);
		doctorListView.setAdapter(listAdapter);
		// Both list listeners get this activity and read or change its shared paging fields and
		// listData.
		doctorListView.setOnScrollListener(new HospitalLoadMoreScrollListener(this));
		doctorListView.setOnItemClickListener(new HospitalDoctorClickListener(this));

		// Date.getDay() gives 0 for Sunday through 6 for Saturday; the server counts Monday as 1
		// and Sunday as 7.
		int day = new Date().getDay();
		today = day == 0 ? 7 : day;
		// today - 1 maps 1..7 to index 0..6; for example, Wednesday gives getDay 3, today 3 and
		// WEEK_DAYS[2].
		whatdayView.setText(WEEK_DAYS[today - 1]);
		todayView.setSelected(true);

		// The first load passes 0 where showDay passes 1; on a Sunday the query string is
		// "&week=7".
		new HospitalLoadTask(this, 0, "&week=" + today, true).execute(new String[0]);
	}

	/**
	 * Runs after HospitalLoadTask loaded the hospital. The picture, when the hospital has one, is
	 * downloaded once (later visits read the saved file) on a worker thread and replaces the
	 * placeholder when ready.
	 */
	final void fillHospitalInfo() {
		// Precondition: hospital is non-null, so this must only run after the load task has stored
		// it.
		nameView.setText(hospital.getName());
		aliasView.setText(hospital.getAlias());
		kindView.setText(hospital.getKind());
		levelView.setText(hospital.getLevel());
		typeView.setText(hospital.getType());
		websiteView.setText(hospital.getWebsite());
		// The phone comes from the intent extra, not from the hospital detail.
		phoneView.setText(phone);
		addrView.setText(hospital.getAddress());
		introView.setText(hospital.getIntro());

		// Only hasThumb 1 fetches a picture, sized to a third of the screen width, for example 160
		// px on a 480 px screen.
		if (hospital.getHasThumb() == 1) {
			new HospitalPictureThread(this, hospital.getUrl(), screenWidth / 3).start();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backLayout:
			ActivityTransitions.finishWithTransition(activity);
			break;

		case R.id.hospital_info:
			// switchPage always flips by one child relative to the current one, so tapping the tab
			// already shown must not call it.
			if (viewFlipper.getDisplayedChild() != 0) {
				switchPage(0);
			}
			break;

		case R.id.hospital_arrange:
			if (viewFlipper.getDisplayedChild() != 1) {
				switchPage(1);
			}
			break;

		case R.id.hospital_addr:
			// Needs the loaded detail; before the task finishes, or when the address is blank, it
			// only shows a toast.
			if (hospital == null || StringUtils.isBlank(hospital.getAddress())) {
				Toast.makeText(activity, "医院地址尚未加载", Toast.LENGTH_SHORT).show();
				break;
			}
			// The extras name, address and phone match the keys HospitalAddrActivity reads.
			Intent addrIntent = new Intent(activity, HospitalAddrActivity.class);
			addrIntent.putExtra("name", hospital.getName());
			addrIntent.putExtra("address", hospital.getAddress());
			addrIntent.putExtra("phone", phone);
			startActivity(addrIntent);
			ActivityTransitions.transitionIn(activity);
			break;

		case R.id.hospital_arrange_today:
			// Reloads page 1 even when today is already shown.
			showDay(today);
			break;

		// Tomorrow is relative to the real date, not to the day currently shown; today 3
		// (Wednesday) gives 4.
		case R.id.hospital_arrange_tomorrow:
			// Sunday (7) is followed by Monday (1).
			showDay(today % 7 + 1);
			break;

		case R.id.hospital_arrange_filter:
			Intent filterIntent = new Intent(activity, HospitalFilterActivity.class);
			// The extra key here is "hosId", which differs in case from the "hosid" this screen
			// reads.
			filterIntent.putExtra("hosId", hospitalId);
			startActivity(filterIntent);
			ActivityTransitions.transitionIn(activity);
			break;
		}
	}

	/**
	 * Reloads the doctor list from page 1 for the weekday (1..7, Monday first). The task clears
	 * listData before it returns from execute, so the list is told at once.
	 */
	private void showDay(int day) {
		// day must be 1..7; any other value indexes outside WEEK_DAYS.
		whatdayView.setText(WEEK_DAYS[day - 1]);
		// Exactly one of the two day buttons ends up selected; any day other than today marks
		// tomorrow.
		todayView.setSelected(day == today);
		tomorrowView.setSelected(day != today);
		new HospitalLoadTask(this, 1, "&week=" + day, true).execute(new String[0]);
		listAdapter.notifyDataSetChanged();
	}

	/**
	 * Page 1 (the doctors) comes in from the right, page 0 (the info) from the left. line_blue
	 * slides one tab width (a third of the screen) under the tab of the page shown.
	 */
	private void switchPage(int page) {
		// One tab width in pixels, for example 160 on a 480 px screen; the line moves between 0
		// and this offset.
		int offset = screenWidth / 3;
		TranslateAnimation slide;
		if (page == 1) {
			viewFlipper.setInAnimation(activity, R.anim.push_left_in);
			viewFlipper.setOutAnimation(activity, R.anim.push_left_out);
			// With two children and the guard in onClick, moving one step forward or back always
			// lands on the wanted page.
			viewFlipper.showNext();
			slide = new TranslateAnimation(0, offset, 0.0F, 0.0F);
		} else {
			viewFlipper.setInAnimation(activity, R.anim.push_right_in);
			viewFlipper.setOutAnimation(activity, R.anim.push_right_out);
			viewFlipper.showPrevious();
			// Starts at offset so the line travels back from under the roster tab to its resting
			// position.
			slide = new TranslateAnimation(offset, 0, 0.0F, 0.0F);
		}
		infoTab.setSelected(page == 0);
		arrangeTab.setSelected(page == 1);
		// Fill-after keeps the line at its end position; without it the line would snap back under
		// the info tab when the animation ends.
		slide.setFillAfter(true);
		slide.setDuration(400L);
		lineView.startAnimation(slide);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back uses the same exit animation as the back bar.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ActivityTransitions.finishWithTransition(activity);
			// Returning true consumes the key, so the default back handling does not finish the
			// activity a second time.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
