/*
 * Home screen that lists results for a chosen city and pages in more as the list is scrolled to
 * its footer. Every load goes through requestCityData, which starts a CitySearchThread with a
 * request type (1 first load, 2 new search or city, 3 next page) and the LoadMoreHandler;
 * updateItems replaces or extends the shared items list that ItemAdapter displays. The page to
 * fetch comes from itemCount, and keyword carries the last search into paging. Searches are kept
 * as a comma-joined history in SharedPreferences that feeds the search box's suggestions, and
 * leaving takes two back presses, with a Timer task scheduled after the first.
 */
package com.ts.zyy.view.home;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ts.zyy.BaseActivity;
import com.ts.zyy.MoreActivity;
import com.ts.zyy.R;
import com.ts.zyy.common.AppContext;
import com.ts.zyy.common.ConfigStore;
import com.ts.zyy.model.CityInfo;
import com.ts.zyy.model.ContactPage;
import com.ts.zyy.update.util.AppUtils;
import com.ts.zyy.update.util.StringUtils;
import com.ts.zyy.update.util.layout.Rotate3dView;
import com.ts.zyy.update.util.layout.UpdateDialog;
import com.ts.zyy.view.home.adapter.ItemAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Home page of the application.
 * 
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener, AbsListView.OnScrollListener {

	/**
	 * 请求语音的应答码.
	 */
	private static int REQUEST_SPEECH = 4692;
	
	/**
	 * Request code for SwitchCityActivity; it differs from REQUEST_SPEECH so onActivityResult can
	 * tell the two results apart.
	 */
	private static int REQUEST_CITY = 4693;
	
	
	
	
	/**
	 * Application object cast once in onCreate; supplies the stored city id and name and the
	 * network check.
	 */
	AppContext appContext;
	/**
	 * Result container that updateItems fades out and sets invisible on each reload of type 1 or
	 * 2.
	 */
	View listLayout;
	
	// 底部正在加载指示视图.
	View footerView;
	
	/**
	 * Set by the first back press; while true, the next back press finishes the activity.
	 * pollStatus clears it.
	 */
	boolean exitPending = false;
	/**
	 * While true, a first back press does not schedule exitTask.
	 */
	boolean timerExpired = false;
	
	/**
	 * One Timer for the whole activity; onDestroy cancels it.
	 */
	private Timer timer = new Timer();
	
	private TimerTask hintTask = new HomeTimerTask(this);
	
	private TimerTask exitTask = new SyncTimerTask(this);
	
	private LinearLayout.LayoutParams wrapContentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	private LinearLayout.LayoutParams matchParentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
	
	private TextView loadingText;
	private ProgressBar progressBar;
	private Handler handler;
	
	private ImageView moreButton;
	private ImageView menuButton;
	private ImageView searchButton;
	private ImageView voiceButton;
	/**
	 * 打开书生易游.
	 */
	private ImageView appButton;
	
	private TextView cityView;
	
	private String defaultCity = "北京市";
	boolean enabled = true;
	/**
	 * Field default only; onCreate overwrites it from the stored config or the same 110000
	 * fallback.
	 */
	private int cityId = 110000;
	
	private int screenWidth;
	private int screenHeight;
	
	/**
	 * 查询到的项目数.
	 */
	int itemCount;
	
	private ItemAdapter resultAdapter;
	private ListView resultList;
	AutoCompleteTextView searchInput;
	/**
	 * The same list is handed to ItemAdapter in onCreate, so updateItems edits what the adapter
	 * shows.
	 */
	List items = new ArrayList();
	
	/**
	 * 模拟3D图片效果.
	 */
	Rotate3dView rotateView;
	
	/* 建议列表 */
	
	/**
	 * 历史搜索标题列表数据适配器.
	 */
	private ArrayAdapter suggestionAdapter;
	
	/**
	 * Last text searched. Load-more paging sends it, and a new city clears it.
	 */
	private String keyword = null;
	
	/**
	 * 根据请求类型更新项目列表.
	 * 
	 * @param count 本次获取的项目数.
	 * @param result 请求的结果.
	 * @param requestType 1、2 为重新加载, 3 为加载下一页.
	 */
	final void updateItems(int count, Object result, int requestType) {
		
		// Precondition: result must be a ContactPage for every request type, or this cast throws.
		ContactPage itemResult = (ContactPage)result;
		
		switch (requestType) {
		case 1:
		case 2:
		{
			// Old results fade out and are left invisible; nothing in this method shows them
			// again.
			Animation animation = AnimationUtils.loadAnimation(this, R.anim.img_disappear);
			listLayout.startAnimation(animation);
			listLayout.setVisibility(View.INVISIBLE);
			
			// A reload resets the count to this batch size, so after a full first page of 20 the
			// next page is 2.
			itemCount = count;
			items.clear();
			items.addAll(itemResult.getContacts());
			break;
		}
		case 3:
		{
			// The count grows by the fetched batch size, not by how many items survive the
			// duplicate check, so the next page index follows the server's paging.
			itemCount += count;
			
			if (items.size() > 0) {
				
				// 只追加列表中尚无相同编号的项目.
				for (CityInfo newItem : (List<CityInfo>)itemResult.getContacts()) {
					
					boolean exists = false;
					
					// Items added earlier in this loop are in items too, so repeats inside one
					// batch are dropped as well.
					for (Object listed : items) {
						
						if (newItem.getHospitalId() == ((CityInfo)listed).getHospitalId()) {
							exists = true;
							break;
						}
					}
					
					if (!exists) {
						items.add(newItem);
					}
				}
				break;
			}
			
			// With an empty list there is nothing to compare against, so the batch is appended
			// whole.
			items.addAll(itemResult.getContacts());
			break;
		}
		// Any other request type leaves both the list and the count unchanged.
		default:
			break;
		}
	}
	
	/**
	 * 保存搜索历史.
	 * 
	 * @param word
	 */
	private void saveHistory(String word) {
		
		// 获取保存的历史关键字列表.
		SharedPreferences sharePerferences = getSharedPreferences("history_strs", MODE_PRIVATE);
		// Stored as one comma-joined string with a trailing comma, such as a,b, for two words.
		String hisStr = sharePerferences.getString("history", "");
		
		// split drops trailing empty strings, so a,b, yields a and b; an empty history yields one
		// empty string.
		String[] keywords = hisStr.split(",");
		
		for (int i = 0; i < keywords.length; ++i) {
			
			// 若找到重复关键字则不保存,并且不通知关键字列表适配器更新.
			if (keywords[i].equals(word)) {
				
				// An exact duplicate ends the call before any write or adapter refresh.
				return;
			}
		} // end of "for".
		
		StringBuilder sb = new StringBuilder(hisStr);
		// Appends the word and a comma: a,b, plus c becomes a,b,c,. A word that contains a comma
		// later splits into several entries.
		StringBuilder str = sb.append(word + ",");
		
		// 将新的关键字后追加","后保存到共享数据中.
		sharePerferences.edit().putString("history", str.toString()).commit();
		
		// 告诉关键字建议列表更新.
		refreshHistory();
	}
	
	/**
	 * Each call starts its own CitySearchThread carrying the page, the request type that
	 * updateItems switches on, and the handler.
	 */
	private void requestCityData(String name, int cityId, int pageIndex, Handler hd, int requestType) {
		
		CitySearchThread requester = new CitySearchThread(this, name, cityId, pageIndex, requestType, hd);
		requester.start();
	}
	
	/**
	 * 刷新历史关键字.
	 */
	private void refreshHistory() {
		
		// 获取保存的历史关键字列表.
		SharedPreferences sharePerferences = getSharedPreferences("history_strs", MODE_PRIVATE);
		String hisStr = sharePerferences.getString("history", "");
		
		String[] keywords = hisStr.split(",");
		
		// 通知关键字建议列表更新.
		suggestionAdapter = new ArrayAdapter<String>(this, 
				android.R.layout.simple_dropdown_item_1line, keywords);
		
		// A fresh adapter replaces the old one on each call, so the dropdown matches the stored
		// string afterwards.
		searchInput.setAdapter(suggestionAdapter);
	}
	
	/**
	 * Type 2 makes updateItems replace the list instead of appending to it.
	 */
	final void search(String keyword) {
		
		// 从第一页开始搜索.
		requestCityData(keyword, cityId, 1, handler, 2);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Canceled results are ignored for both request codes.
		if (resultCode == Activity.RESULT_OK)
		{
			// 判断是否语音识别的应答.
			if (requestCode == REQUEST_SPEECH)
			{
				// 获取所有识别到的内容.
				ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				String info = "";
				
				for (int i = 0; i < matches.size(); ++i)
				{
					info += matches.get(i);
				}
				
				// 将识别的内容填充到搜索框中.
				searchInput.setText(matches.get(0));
				matches.clear();
			}
			// 选择城市返回.
			else if (requestCode == REQUEST_CITY)
			{
				// 填充城市名称.
				Bundle bundle = data.getExtras();
				
				// 用户选择的城市名称.
				String cityOption = bundle.getString("cityName");
				
				// Updates the city used by later searches and by paging.
				cityId = bundle.getInt("cityId");
				
				Log.i("onActivityResult", "cityId = " + cityId);
				
				cityView.setText(cityOption);
				// Clearing keyword makes load-more fetch the new city without the old search text.
				keyword = null;
				
				// 获取城市对应的项目信息.
				requestCityData(null, cityId, 1, handler, 2);
				
			}
		}
	}
	
	public void onClick(View v) {
		
		int id = v.getId();
		
		switch (id) {
		
		// 选择城市.
		case R.id.tv_city_switch:
		{
			Intent intent = new Intent(this, SwitchCityActivity.class);
			
			// REQUEST_CITY routes the picked city back through onActivityResult.
			this.startActivityForResult(intent, REQUEST_CITY);
			break;
		}
		case R.id.button_more:
		{
			Intent intent = new Intent();
			intent.setClass(this, MoreActivity.class);
			
			startActivity(intent);
			
			break;
		}
		
		case R.id.menu_bt:
		{
			View menuLayout = findViewById(R.id.menu);
			
			Animation animation = AnimationUtils.loadAnimation(this, R.anim.umeng_xp_push_up_out);
			animation.setAnimationListener(new HideOnAnimationEndListener(this, menuLayout));
			menuLayout.startAnimation(animation);
			break;
		}
		case R.id.btn_search:
		{
			// Only a text that is not blank is searched and kept for load-more.
			String text = searchInput.getText().toString();
			
			if (!StringUtils.isBlank(text))
			{
				keyword = text;
				
				saveHistory(keyword);
				search(keyword);
			}
			break;
		}
		
		// 语音搜索.
		case R.id.image_voice_home:
		{
			Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
			startActivityForResult(intent, REQUEST_SPEECH);
			break;
		}
		
		case R.id.little_nurse_img:
		{
			// 检查是否安装书生易游.
			AppUtils.getInstance();
			
			// Checks for the package by name: it is launched when installed, otherwise the install
			// dialog is shown.
			boolean existApp = AppUtils.isAppInstalled(this, "com.ts.zys");
			
			if (existApp)
			{
				// 打开书生易游.
				Intent intent = new Intent();
				
				PackageManager pm = getPackageManager();
				
				// Replaces the empty Intent created above with the package's launcher intent.
				intent = pm.getLaunchIntentForPackage("com.ts.zys");
				
				this.startActivity(intent);
			}
			else
			{
				// 未安装书生易游,显示安装的提示框.
				UpdateDialog updateDialog = new UpdateDialog(this);
				
				Window win = updateDialog.getWindow();
				WindowManager.LayoutParams params = win.getAttributes();
				// The dialog is drawn fully opaque while the screen behind it is dimmed by 0.6;
				// dimAmount takes effect through FLAG_DIM_BEHIND.
				params.alpha = 1.0f;
				params.dimAmount = 0.6f;
				win.setAttributes(params);
				win.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				
				updateDialog.show();
			}
			
			break;
		}
		}
	}
	
	public void onCreate(Bundle savedInstanceState) {
		
		setContentView(R.layout.activity_main);
        super.onCreate(savedInstanceState);
        
        appContext = (AppContext)getApplication();
        
		// 初始化当前位置为全局配置的位置.
        boolean hasCity = (appContext.hasConfig("temp_city_id"));
        // The id is stored as a string; when absent, the same 110000 default as the field is used.
        String cityStr = hasCity ? appContext.getConfig("temp_city_id") : "110000";
        
        // parseInt throws NumberFormatException if the stored value is not a decimal integer.
        this.cityId = Integer.parseInt(cityStr);
        
        // Offline only shows a Toast; startup goes on and still requests data.
        if (!appContext.isNetworkAvailable()) {
        	
        	Toast.makeText(appContext, "网络连接失败，请检查网络设置", Toast.LENGTH_SHORT).show();
        }
        
        // hasCity now means the stored name exists, checked separately from the id.
        hasCity = (appContext.hasConfig("temp_city_name"));
        resultAdapter = new ItemAdapter(this, items);
        
        cityView = (TextView)findViewById(R.id.tv_city_switch);
        String cityName = hasCity ? appContext.getConfig("temp_city_name") : defaultCity;
        
        cityView.setText(cityName);
        
        searchInput = (AutoCompleteTextView)findViewById(R.id.auto_tv_search_entry);
        moreButton = (ImageView)findViewById(R.id.button_more);
        menuButton = (ImageView)findViewById(R.id.menu_bt);
        searchButton = (ImageView)findViewById(R.id.btn_search);
        voiceButton = (ImageView)findViewById(R.id.image_voice_home);
        listLayout = (LinearLayout)findViewById(R.id.include_loading_view);
        
        appButton = (ImageView)this.findViewById(R.id.little_nurse_img);
        
        footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);
        progressBar = (ProgressBar)footerView.findViewById(R.id.listview_foot_progress);
        loadingText = (TextView)footerView.findViewById(R.id.listview_foot_more);
        
        resultList = (ListView)findViewById(R.id.list);
        // The footer is added before setAdapter, which older ListView versions require;
        // onScrollStateChanged watches this footer to trigger paging.
        resultList.addFooterView(footerView);
        resultList.setAdapter(resultAdapter);
        resultList.setOnScrollListener(this);
        
        // 设置项目名称列表显示的动画.
        
        final ListView list = resultList;
        // Each row fades in from 0 to full opacity over 500 ms while sliding in sideways.
        final AnimationSet set = new AnimationSet(true);
        
        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(500);
        
        set.addAnimation(alpha);
        
        // 平移.
        TranslateAnimation an = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 50f, Animation.RELATIVE_TO_SELF, 0f, 
        		Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.0f);
        // The X start of 50f is relative to self, so a row starts 50 of its own widths to the
        // right and ends at 0; Y stays put.
        an.setDuration(500);
        
        // 给动画添加平移.
        set.addAnimation(an);
        
        // 设置项目名称项出现的动画.
        final LayoutAnimationController controller = new LayoutAnimationController(set, 0.5f);
        // A delay of 0.5 of the 500 ms duration starts each row 250 ms after the previous one.
        list.setLayoutAnimation(controller);
        
        // 设置项目名称列表项的监听器.
        resultList.setOnItemClickListener(new HospitalItemClickListener(this));
        
        // The handler is created before the first request, which receives it; doing the request
        // first would pass null.
        handler = new LoadMoreHandler(this, this.resultAdapter, this.loadingText, this.progressBar);
        
        // 正在加载.
        this.requestCityData(null, cityId, 1, handler, 1);
        
        searchInput.requestFocusFromTouch();
        
        // All six views share this activity's onClick, which switches on the view id.
        cityView.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        voiceButton.setOnClickListener(this);
        appButton.setOnClickListener(this);
        
        // 搜索文字输入监听器.
        searchInput.addTextChangedListener(textWatcher);
        
        // 设置建议列表.
        searchInput = (AutoCompleteTextView)findViewById(R.id.auto_tv_search_entry);
        
        // 设置最小匹配字母为1.
        searchInput.setThreshold(1);
        
        // 刷新历史关键字.
        this.refreshHistory();
        
        AppUtils updateUtils = AppUtils.getInstance();
        updateUtils.checkUpdate(this, false);
        
        // 获取屏幕的宽和高.
        Display display = getWindowManager().getDefaultDisplay();
        
        screenHeight = display.getHeight();
        screenWidth = display.getWidth();
	}
	
	protected void onDestroy() {
		
		// Cancelling ends the Timer thread and any pending exit task once the activity is
		// destroyed.
		timer.cancel();
		super.onDestroy();
	}
	
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// 监听按下返回键的事件,用户连续按下两次退出,否则提示点两次退出整个系统.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			if (!exitPending)
			{
				// 首次按下,提示点两次退出整个系统.
				exitPending = true;
				Toast.makeText(this, R.string.home_exit_toast, Toast.LENGTH_SHORT).show();
				
				// With timerExpired set, no task is scheduled, so exitPending stays set until
				// pollStatus runs.
				if (!timerExpired)
				{
					// 开启计时任务.
					timer.schedule(exitTask, ConfigStore.timeoutMs);
				}
			}
			else
			{
				// 退出整个系统.
				this.finish();
				// An enter animation of 0 means none; the home screen slides out to the right.
				this.overridePendingTransition(0, R.anim.slide_out_right);
			}
		}
		// Returns false for every key without calling super, so this method marks no key as
		// handled.
		return false;
	}
	
	/**
	 * 输入框为空时关闭建议下拉列表.
	 */
	final void clearSuggestions() {
		searchInput.dismissDropDown();
	}
	
	/**
	 * 退出计时结束: 再按返回键不再退出, 只重新提示.
	 */
	final void pollStatus() {
		exitPending = false;
	}
	
	/**
	 * 计时任务只能执行一次, 换一个新的供下次首次按下时使用.
	 */
	final void refreshTimer() {
		exitTask = new SyncTimerTask(this);
	}
	
	/**
	 * Declared after the methods but initialized with the instance, so it exists before onCreate
	 * adds it.
	 */
	private TextWatcher textWatcher = new HomeTextWatcher(this);
	
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
		// No paging happens until a first batch has arrived.
		if (!items.isEmpty()) {
			
			// 判断所有数据是否已经滑到底部.
			boolean lastItem = false;
			
			try {
				
				// The list is at its end when the footer is the last visible row; any exception
				// counts as not at the end.
				lastItem = (view.getPositionForView(footerView) == view.getLastVisiblePosition());
			} catch (Exception e) {
				
				lastItem = false;
			}
			
			// While loadingMore is true, no further request is started.
			if (lastItem && !loadingMore) {
				
				this.progressBar.setVisibility(View.VISIBLE);
				
				// For example, itemCount 40 gives page 3, while 35 gives page 2 again because
				// integer division rounds down.
				int pageIndex = this.itemCount / 20 + 1;
				
				Log.i("ScrollEnd", "PageIndex = " + pageIndex);
				
				// 开启网络线程加载下一页数据.
				requestCityData(this.keyword, cityId, pageIndex, this.handler, 3);
				
				Log.i("onScrollStateChanged", "onScrollStateChanged");
			}
		}
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	/**
	 * Package-visible so code outside this class can set it; onScrollStateChanged only reads it.
	 */
	boolean loadingMore = false;
	
	/**
	 * Left empty; only onScrollStateChanged drives paging.
	 */
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		
	}
}
