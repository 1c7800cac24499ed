/*
 * City picker screen. onCreate sets up an adapter over groupNames and childCities, which stay
 * empty until CityHandler fills them. The city database and the location helper both get
 * cityHandler and report back through it. The listeners read and change those same lists, and a
 * choice from group 0, a city row or the located city ends the activity with the result.
 */
package com.ts.zyy.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.MapActivity;
import com.ts.zyy.R;
import com.ts.zyy.common.ConfigStore;
import com.ts.zyy.model.Item;
import com.ts.zyy.update.util.CityDatabase;
import com.ts.zyy.update.util.MapHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Lets the user pick a city. The choice goes back to the caller as RESULT_OK with "cityName" and
 * "cityId" extras.
 */
public class SwitchCityActivity extends MapActivity implements View.OnClickListener{

	private ExpandableListView cityListView;
	private RelativeLayout headerLayout;
	private TextView hintText;
	private ImageView clearButton;
	
	/**
	 * Supplies provinces, the cities of a province and lookup by name; it is created last in
	 * onCreate.
	 */
	CityDatabase cityManager = null;
	
	/**
	 * Parallel lists: index i of childCities holds the rows for group i, and the adapter, the
	 * handler and both listeners rely on that match.
	 */
	ArrayList groupNames=new ArrayList();
	ArrayList childCities=new ArrayList();
	CityAdapter adapter;
	private int selectedIndex=-1;
	private MapHelper locationService;

	TextView locationText;
	private TextView titleText;
	private ImageView backButton;
	ProgressBar progressBar;

	/**
	 * A Handler built without a looper binds to the thread that creates the activity, so its
	 * messages run on the UI thread.
	 */
	CityHandler cityHandler=new CityHandler(this);
	Thread hotCityThread=new HotCityThread(this);
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.backLayout:{
			finish();
			break;
			}
		case R.id.tv_locate_city_name:{
			String cityName=locationText.getText().toString();
			// Taps are ignored while the locating placeholder is still shown. A located name the
			// database does not know leaves the screen open.
			if(!"正在努力定位中".equals(cityName)){
				Item item = 
				cityManager.queryCity(locationText.getText().toString());
				if(item!=null){
					Intent intent=new Intent();
					Bundle bundle=new Bundle();
					bundle.putString("cityName", item.getName());
					bundle.putInt("cityId", item.getId());
					intent.putExtras(bundle);
					this.setResult(RESULT_OK, intent);
					finish();
				}
			}
			break;
			}
		default:break;
		}
	}

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.switch_city_layout);
		
		adapter=new CityAdapter(this, groupNames, childCities);
		locationService = new MapHelper(this, cityHandler);
		
		locationText=(TextView)findViewById(R.id.tv_locate_city_name);
		locationText.setText(ConfigStore.locatingMessage);
		backButton=(ImageView)findViewById(R.id.backLayout);
		progressBar=(ProgressBar)findViewById(R.id.switch_city_pb);
		
		titleText=(TextView)findViewById(R.id.topbar_title);
		titleText.setText("切换城市");
		cityListView=(ExpandableListView)findViewById(R.id.switch_city_exlist);
		cityListView.setAdapter(adapter);
		cityListView.setGroupIndicator(null);
	
		headerLayout = (RelativeLayout) findViewById(R.id.switch_city_indicator_rl);
		hintText = (TextView) findViewById(R.id.switch_city_indicator_tv);
		clearButton = (ImageView) findViewById(R.id.switch_city_indicator_iv);
		
		backButton.setOnClickListener(this);
		locationText.setOnClickListener(this);
		cityListView.setOnGroupClickListener(new GroupClickListener(this));
		cityListView.setOnChildClickListener(new ChildClickListener(this));
		headerLayout.setVisibility(View.GONE);
		
		// Any message sent to cityHandler is handled only after onCreate returns, because the
		// handler runs on this same thread.
		cityManager = new CityDatabase(this, cityHandler);
	}

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	@Override
	public void onPause() {
		locationService.stopMap();
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onStart() {
		// Location updates run from onStart until onPause, and the helper is released in
		// onDestroy.
		locationService.startMap();
		super.onStart();
	}

	@Override
	public void onDestroy() {
		locationService.destroyMap();
		super.onDestroy();
	}
}
