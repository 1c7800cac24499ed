/*
 * Runs a two-page filter screen for one hospital's doctors. A ViewFlipper holds a page of filter
 * fields (department class, department, weekday, time of day, clinic type) and a page of results.
 * Tapping a weekday, time or clinic-type field records that field in pendingTarget and opens a
 * dropdown whose rows post Messages to handleMessage, which then stores the chosen index for that
 * field. The search button turns the stored filters into the queryUrl parameter string, flips to
 * the result page and starts a load task. Flings and the back control move between the two pages.
 */
package com.ts.zyy.view.hospital;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ts.zyy.BaseActivity;
import com.ts.zyy.R;
import com.ts.zyy.cache.hospital.HospitalApi;
import com.ts.zyy.model.detail.DetailLists;
import com.ts.zyy.update.util.ActivityTransitions;
import com.ts.zyy.update.util.MyListView;

import java.util.ArrayList;
import java.util.Date;

public class HospitalFilterActivity extends BaseActivity implements Handler.Callback, GestureDetector.OnGestureListener, View.OnClickListener, View.OnTouchListener {
	
	private View backView;//返回按钮
	private TextView titleText;//页标题
	
	private ViewFlipper viewFlipper;//视图切换
	private GestureDetector gestureDetector; //手势识别


	private TextView weekText;//筛选条件:星期
	private TextView weekValueText;//医生一览表-主面板:星期
	TextView classText;//筛选条件:科室分类
	TextView deptText;//筛选条件:科室
	private TextView apmText;//筛选条件:时间
	private TextView outcallText;//筛选条件:门诊类型
	
	private Button searchButton;//筛选条件:搜索按钮
	
	LinearLayout loadingLayout;//加载进度条
	ProgressBar loadingBar;
	
	private LinearLayout weekLayout;//选择星期
	private LinearLayout classLayout;//选择科室分类
	private LinearLayout deptLayout;//选择科室
	
	private LinearLayout apmLayout;//选择时间
	private LinearLayout outcallLayout;//选择门诊类型
	
	private View popupView;//下拉显示列表
	private Handler handler;
	private int popupWidth;
	
	/**
	 * Alias of this, passed wherever a Context is needed.
	 */
	HospitalFilterActivity self = this;
	/**
	 * Fling thresholds checked in onFling: 120 pixels of horizontal travel and 160 pixels per
	 * second of horizontal speed.
	 */
	private final int swipeDistance = 120;//手势
	private final int swipeVelocity = 160;
	
	private PopupWindow popupWindow = null;
	private ListView popupListView = null;//下拉的列表
	/**
	 * Id of the field whose choice is awaited. handleMessage switches on it, and 0 matches no
	 * case.
	 */
	private int pendingTarget = 0;//弹出窗口的Id
	private HospitalNameAdapter popupAdapter = null;//下拉列表的适配器
	private ArrayList weekDays = new ArrayList();//筛选条件:星期列表
	
	private ArrayList apmOptions = new ArrayList();//筛选条件:时间表
	private ArrayList outcallOptions = new ArrayList();//筛选条件:门诊类型列表
	
	ArrayList deptList = new ArrayList();//筛选条件:科室列表
	ArrayList classList = new ArrayList();//筛选条件:科室分类列表
	
	
	private SlidingDrawer filterDrawer;//筛选条件面板
	Button drawerToggleButton;//筛选条件面板收放按钮
	private ListView classListView;//科室分类列表
	private ListView deptListView;//科室列表
	
	FilterOptionAdapter classAdapter;//科室分类列表适配器
	FilterOptionAdapter deptAdapter;//科室列表适配器
	
	DetailLists dataSource;
	
	private MyListView hospitalListView;//医生列表
	DoctorListAdapter doctorAdapter = null;//医生列表适配器
	ArrayList doctors = new ArrayList();//医生列表
	
	HospitalApi api = new HospitalApi();
	
	int hosId = -1;//医院Id
	String queryUrl;
	
	
	/**
	 * Selected rows in the class and department lists. Row 0 is the leading "all" entry, so search
	 * reads data lists at index - 1.
	 */
	int classIndex = 0;
	int deptIndex = 0;
	
	
	/**
	 * -1 means never chosen. weekFilter runs 1 to 7 from Monday. apmFilter is a row of apmOptions.
	 * outcallFilter is a clinic type code in which night clinic is 6.
	 */
	private int weekFilter = -1; //筛选:星期
	private int apmFilter = -1; //筛选:时间
	private int outcallFilter = -1; //筛选:门诊类型
	
	int total = -1;
	int pageNo = 1;//访问的当前页数
	int pageSize = 10;//每页记录数量
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hospital_filter_vflipper);
		
		Intent intent = getIntent();
		// hosId stays -1 when the intent carries no "hosId" extra.
		hosId = intent.getIntExtra("hosId", -1);

		gestureDetector = new GestureDetector(this);
		viewFlipper = (ViewFlipper) findViewById(R.id.hospital_filter_vflipper);
		// A long-clickable view keeps receiving the whole touch sequence, which the gesture
		// detector needs in order to see a fling.
		viewFlipper.setOnTouchListener(this);
		viewFlipper.setLongClickable(true);

		backView = findViewById(R.id.backLayout);
		titleText = (TextView) findViewById(R.id.topbar_title);
		
		
		loadingLayout = (LinearLayout) findViewById(R.id.include_loading_view);
		loadingBar = (ProgressBar) findViewById(R.id.listview_foot_progress);
		
		loadingLayout.setBackgroundColor(getResources().getColor(R.color.translucent_background));
		
		titleText.setText("高级筛选");
		backView.setOnClickListener(this);

		filterDrawer = (SlidingDrawer) findViewById(R.id.hospital_sd);
		
		drawerToggleButton = (Button) findViewById(R.id.handle);
		

		classListView = (ListView) findViewById(R.id.hospital_filter_lvparent);
		deptListView = (ListView) findViewById(R.id.hospital_filter_lvchild);
		
		filterDrawer.setOnDrawerOpenListener(new HospitalDrawerOpenListener(this));
        filterDrawer.setOnDrawerCloseListener(new HospitalDrawerCloseListener(this));
        
        searchButton = (Button) findViewById(R.id.hospital_sure);
        classText = (TextView) findViewById(R.id.hospital_filter_first);
        deptText = (TextView) findViewById(R.id.hospital_filter_second);
        weekText = (TextView) findViewById(R.id.hospital_filter_whatday);
        apmText = (TextView) findViewById(R.id.hospital_filter_time);
        outcallText = (TextView) findViewById(R.id.hospital_filter_type);
        searchButton.setOnClickListener(this);
        
        weekDays.add("星期一");
        weekDays.add("星期二");
        weekDays.add("星期三");
        weekDays.add("星期四");
        weekDays.add("星期五");
        weekDays.add("星期六");
        weekDays.add("星期日");
        
        apmOptions.add("不限");
        apmOptions.add("上午");
        apmOptions.add("下午");
        apmOptions.add("晚上");
        
        outcallOptions.add("不限");
        outcallOptions.add("普通门诊");
        outcallOptions.add("专家门诊");
        outcallOptions.add("特需门诊");
        outcallOptions.add("夜间门诊");
        
        classAdapter = new FilterOptionAdapter(self, classList, 18);
        classListView.setAdapter(classAdapter);
        classListView.setOnItemClickListener(new FilterCategoryClickListener(this));
        
        deptAdapter = new FilterOptionAdapter(self, deptList, 19);
        deptListView.setAdapter(deptAdapter);
        deptListView.setOnItemClickListener(new FilterRegionClickListener(this));
        
        weekValueText = (TextView) findViewById(R.id.hospital_filter_result_week);
        hospitalListView = (MyListView) findViewById(R.id.hospital_filter_result_lv);
        hospitalListView.setOnTouchListener(this);
        // The result list shares the same detector, so a fling over the list also flips pages.
        hospitalListView.setGestureDetector(gestureDetector);
        
        doctorAdapter = new DoctorListAdapter(self, doctors);
        hospitalListView.setAdapter(doctorAdapter);
        hospitalListView.setOnItemClickListener(new DoctorItemClickListener(this));
        hospitalListView.setOnScrollListener(new HospitalScrollListener(this));
        
        // Date.getDay returns 0 for Sunday through 6 for Saturday, while weekDays starts at
        // Monday. Sunday therefore maps to index 6 and every other day to day - 1: Wednesday gives
        // 3 and then index 2.
        int week = new Date().getDay();
        if (week == 0) {
        	weekText.setText((String) weekDays.get(6));
        } else {
        	weekText.setText((String) weekDays.get(week-1));
        }
        
        // The first load for this hospital starts as soon as the views are wired.
        HospitalFilterLoadTask loadTask = new HospitalFilterLoadTask(this, hosId, 1, false);
        loadTask.execute(new String[0]);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		
		return gestureDetector.onTouchEvent(event);
	}
	
	/**
	 * Runs on every focus change, so the popup view and handler are rebuilt each time. The
	 * weekday, time and clinic-type fields get their click listeners only after the first focus.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		
		popupView = this.getLayoutInflater().inflate(R.layout.hospital_filter_list, null);
		popupListView = (ListView) popupView.findViewById(R.id.list);
    	// Handler(this) delivers the popup adapter's messages to handleMessage on the main thread.
    	handler = new Handler(this);
    	
    	classLayout = (LinearLayout) findViewById(R.id.ll_first);
        deptLayout = (LinearLayout) findViewById(R.id.ll_second);
        weekLayout = (LinearLayout) findViewById(R.id.ll_whatday);
        apmLayout = (LinearLayout) findViewById(R.id.ll_time);
        outcallLayout = (LinearLayout) findViewById(R.id.ll_type);
        
        classLayout.setOnClickListener(this);
        deptLayout.setOnClickListener(this);
        weekLayout.setOnClickListener(this);
        apmLayout.setOnClickListener(this);
        outcallLayout.setOnClickListener(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// isHandle is only set in the default branch, so the back key returns false even after it
		// closes the drawer or finishes the screen.
		boolean isHandle = false;
		
		switch(keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back closes an open drawer first and forgets the pending field. Only a second back
			// leaves the screen.
			if (filterDrawer.isOpened()) {
				filterDrawer.animateClose();
				pendingTarget = 0;
			} else {
				this.dataSource = null;
	        	ActivityTransitions.finishWithTransition(self);
			}
			break;
		default:
			isHandle = super.onKeyDown(keyCode, event);
		}
		
		return isHandle;
	}
	
	@Override
	public void onClick(View view) {
		
		switch (view.getId()) {
		
		case R.id.backLayout: //返回
			
			// Child 1 is the result page. switchPage(1) calls showPrevious to return to the filter
			// page.
			if (viewFlipper.getDisplayedChild() == 1) {//当前页面为显示第二页(医生列表)
			
				this.switchPage(1);//点击返回，切换到上一页
				
			} else {
				ActivityTransitions.finishWithTransition(self);
			}
			break;
			
		case R.id.ll_first: //科室分类
			// The class and department fields only record which field asked and open the drawer,
			// which holds their lists.
			this.pendingTarget = R.id.ll_first;
			if (!this.filterDrawer.isOpened()) {
				this.filterDrawer.animateOpen();
			}
			
			break;
			
		case R.id.ll_second: //科室
			
			this.pendingTarget = R.id.ll_second;
			if (!this.filterDrawer.isOpened()) {
				this.filterDrawer.animateOpen();
			}
			
			break;
		
		case R.id.ll_whatday: //星期
			// The popup takes the width of the tapped field, so the dropdown lines up under it.
			popupWidth = weekLayout.getWidth();
	    	showPopup(popupWidth, weekDays);
	    	
	    	pendingTarget = R.id.ll_whatday;
			showPopupAt(weekLayout);
			break;
			
		case R.id.ll_time: //时间
			popupWidth = apmLayout.getWidth();
	    	showPopup(popupWidth, apmOptions);
	    	
	    	pendingTarget = R.id.ll_time;
			showPopupAt(apmLayout);
			break;
			
		case R.id.ll_type: //门诊类型
			popupWidth = outcallLayout.getWidth();
			// The clinic-type rows depend on the chosen time. With none or "all" there are five
			// rows, with evening (3) only "all" and night, and with morning or afternoon the night
			// row is dropped. handleMessage reads rows by the same order.
			outcallOptions.clear();
			
			if (apmFilter == -1 || apmFilter == 0) {
				outcallOptions.add("不限");
		        outcallOptions.add("普通门诊");
		        outcallOptions.add("专家门诊");
		        outcallOptions.add("特需门诊");
		        outcallOptions.add("夜间门诊");
			} else if (apmFilter == 3) {
				outcallOptions.add("不限");
		        outcallOptions.add("夜间门诊");
			} else {
				outcallOptions.add("不限");
		        outcallOptions.add("普通门诊");
		        outcallOptions.add("专家门诊");
		        outcallOptions.add("特需门诊");
			}
			
	    	showPopup(popupWidth, outcallOptions);
	    	
	    	pendingTarget = R.id.ll_type;
			showPopupAt(outcallLayout);
			break;
			
			
		case R.id.hospital_sure://搜索
			
			String hosClass = "";
			
			// Index 0 is the leading "all" entry, so data lists are offset by one: classIndex 2
			// reads getDeptIds().get(1).
			if (!"".equals(classText.getText()) && classIndex != 0){
				Integer classid = (Integer) dataSource.getDeptIds().get(classIndex-1);
				hosClass = hosClass + "&classid=" + classid.intValue();
			}
			
			if (!"".equals(deptText.getText())  && deptIndex != 0) {
				// Department entries for the chosen class sit at even positions: deptIndex 3 reads
				// position (3-1)*2 = 4.
				ArrayList deptIds = (ArrayList) dataSource.getLinks().get(classIndex-1);
				String deptId = (String) deptIds.get((deptIndex-1)*2);
				hosClass = hosClass + "&deptid=" + deptId;
			}
			
			// With no weekday chosen, today's day is sent on the same 1 to 7 scale as weekFilter,
			// with Sunday sent as 7.
			if (weekFilter == -1) {
				int week = new Date().getDay();
			
				if (week == 0) {
					weekValueText.setText((String) weekDays.get(6));
					hosClass = hosClass + "&week=" + 7;
				} else {
					weekValueText.setText((String) weekDays.get(week-1));
					hosClass = hosClass + "&week=" + week;
				}
			} else {
				hosClass = hosClass + "&week=" + weekFilter;
				// weekFilter is already 1-based, so the label index is one lower.
				weekValueText.setText((String) weekDays.get(weekFilter-1));
			}
			
			// Both the "all" row (0) and the unset value (-1) leave the parameter out of the
			// query.
			if (apmFilter != -1 && apmFilter != 0) {
				hosClass = hosClass + "&apm=" + apmFilter;
			}
			
			if (outcallFilter != -1 && outcallFilter != 0) {
				hosClass = hosClass + "&outcall_type=" + outcallFilter;
			}
			
			// queryUrl holds only the parameter suffix, for example "&classid=12&week=3&apm=1",
			// with a leading '&' on each parameter.
			this.queryUrl = hosClass;
			
			// switchPage(0) calls showNext, which moves to the result page before the load begins.
			this.switchPage(0);//切换到下一页，即医生列表显示
			
			HospitalFilterLoadTask loadTask = new HospitalFilterLoadTask(this, hosId, 2, true);
			loadTask.execute(new String[0]);
			
			break;
		}
	}
	
	/**
	 * msg.what is used as the row index into the list that the popup is showing. pendingTarget
	 * tells which filter that list belongs to.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		switch (pendingTarget) {
		case R.id.ll_whatday:
			// Row 0 is Monday, so adding one gives the 1 to 7 scale.
			weekFilter = msg.what +1;
			weekText.setText((String) weekDays.get(msg.what));
			
			popupWindow.dismiss();
			break;
			
		case R.id.ll_time:
			apmFilter = msg.what;
			apmText.setText((String) apmOptions.get(msg.what));
			// Keeps time and clinic type compatible. Morning or afternoon clears a night clinic
			// (6), and evening clears any specific type other than night.
			if ((apmFilter == 1 || apmFilter ==2) && outcallFilter == 6) {
				outcallText.setText("");
				outcallFilter = -1;
			} else if (apmFilter == 3 && (outcallFilter != 6 && outcallFilter != -1 && outcallFilter != 0)) {
				outcallText.setText("");
				outcallFilter = -1;
			}
			
			popupWindow.dismiss();
			break;
			
		case R.id.ll_type:
			// The row maps to its type code, except that the night row maps to 6: it is row 4 in
			// the full list and row 1 in the evening list. So evening with row 1 stores 6.
			if (apmFilter == -1 || apmFilter == 0) {
				if (msg.what == 4) {
					outcallFilter = 6;
				} else {
					outcallFilter = msg.what;
				}
			} else if (apmFilter == 3) {
				if (msg.what == 1) {
					outcallFilter = 6;
				} else {
					outcallFilter = msg.what;
				}
			} else {
				outcallFilter = msg.what;
			}
			
			// The label is read from outcallOptions as it was rebuilt when this popup opened, so
			// the row index matches the text shown.
			outcallText.setText((String) outcallOptions.get(msg.what));
			
			popupWindow.dismiss();
			break;
		}
		
		return false;
	}
	
	@Override
	public boolean onDown(MotionEvent motionEvent) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent motionEvent1, MotionEvent motionEvent2, float velocityX, float velocityY) {
		
		// A right-to-left drag above both thresholds on page 0 moves to the results, and a
		// left-to-right drag on page 1 moves back. For example, a drag from x 400 to x 250 is 150
		// pixels, which is above 120.
		int currentIndex = viewFlipper.getDisplayedChild();
		
		if ((motionEvent1.getX() - motionEvent2.getX()) > this.swipeDistance && currentIndex != 1 && Math.abs(velocityX) > this.swipeVelocity) {
			this.switchPage(0);
		} else if ((motionEvent2.getX() - motionEvent1.getX()) > this.swipeDistance && currentIndex != 0 && Math.abs(velocityX) > this.swipeVelocity) {
			this.switchPage(1);
		}
		
		return false;
	}

	@Override
	public void onLongPress(MotionEvent motionEvent) {
	}

	@Override
	public boolean onScroll(MotionEvent motionEvent1, MotionEvent motionEvent2, float arg2, float arg3) {
		
		return false;
	}

	@Override
	public void onShowPress(MotionEvent motionEvent) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent motionEvent) {
		return false;
	}
	
	/**
	 * A positive page argument steps back with push-left animations, and zero or below steps
	 * forward with push-right animations.
	 */
	private void switchPage(int page) {

		if (page > 0) {
			viewFlipper.setInAnimation(self, R.anim.push_left_in);
			viewFlipper.setOutAnimation(self, R.anim.push_left_out);
			viewFlipper.showPrevious();
		} else {
			viewFlipper.setInAnimation(self, R.anim.push_right_in);
			viewFlipper.setOutAnimation(self, R.anim.push_right_out);
			viewFlipper.showNext();
		}
	}
	
	/**
	 * Builds a new adapter and window on each call. It must run before showPopupAt, which uses
	 * popupWindow.
	 */
	private void showPopup(int width, ArrayList list)
    {
    	popupAdapter = new HospitalNameAdapter(this, handler, list);
    	popupListView.setAdapter(popupAdapter);
    	// WRAP_CONTENT height, and the window is focusable. A background drawable is needed
    	// for outside touches and the back key to dismiss it.
    	popupWindow = new PopupWindow(popupView, width, LinearLayout.LayoutParams.WRAP_CONTENT, true);
    	popupWindow.setOutsideTouchable(true);
    	popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }
    
    private void showPopupAt(LinearLayout layout)
    {
    	// Anchors the dropdown below the field, raised by one pixel.
    	popupWindow.showAsDropDown(layout, 0, -1);
    }
	
}
