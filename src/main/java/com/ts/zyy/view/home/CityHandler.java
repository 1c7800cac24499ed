/*
 * Runs on the thread that created it and acts on message codes. Code 0 shows the spinner and
 * starts the hot-city fetch, and code 1 shows a location text. Any other code is taken as the
 * fetched hot-city list and used to build the whole group list.
 */
package com.ts.zyy.view.home;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ts.zyy.common.ConfigStore;
import com.ts.zyy.model.Item;

import java.util.ArrayList;

final class CityHandler extends Handler{
	final SwitchCityActivity activity;
	
	CityHandler(SwitchCityActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if(msg.what==0){
			activity.progressBar.setVisibility(View.VISIBLE);
			activity.hotCityThread.start();
		}else if(msg.what==1){
			String text = (String)msg.obj;
			if(text!=null){
			// The text is also kept in ConfigStore, so the activity shows it again from there in
			// onCreate.
			ConfigStore.locatingMessage = text;
			activity.locationText.setText(ConfigStore.locatingMessage);
			}
		}else{
			ArrayList hotCities = (ArrayList)msg.obj;
			//不限城市
			activity.groupNames.add(new Item("不限城市", 0));
			ArrayList child = new ArrayList();
			activity.childCities.add(child);
			//热门城市
			activity.groupNames.add(new Item("热门城市", -1));
			activity.childCities.add(hotCities);
			//其它城市			
			ArrayList provices = activity.cityManager.listProvinces();
			if(provices!=null&&provices.size()!=0){
				Item province;
				for(int i=0;i<provices.size();i++){
					province = (Item)provices.get(i);
					activity.groupNames.add(province);
					child = new ArrayList();
					activity.childCities.add(child);
				}
			}
			activity.adapter.notifyDataSetChanged();
			activity.progressBar.setVisibility(View.GONE);
		}
	}
}
