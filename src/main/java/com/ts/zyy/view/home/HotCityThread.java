/*
 * Fetches and parses the hot-city list on a background thread, then posts it as message 2 to the
 * activity's cityHandler, which treats any code other than 0 and 1 as this list.
 */
package com.ts.zyy.view.home;

import android.os.Message;

import com.ts.zyy.common.AppContext;
import com.ts.zyy.model.ItemListResponse;
import com.ts.zyy.network.ServerApi;

import java.util.ArrayList;

final class HotCityThread extends Thread{
	final SwitchCityActivity activity;
	
	HotCityThread(SwitchCityActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		//获得热门城市
		ArrayList values;
		String json = ServerApi.fetchData("http://citydata.example/area/hot",
				(AppContext)activity.getApplication());
		ItemListResponse response = ItemListResponse.parseItems(json);
		values = response.getItems();
		Message msg = new Message();
		msg.what = 2;
		msg.obj = values;
		activity.cityHandler.sendMessage(msg);
	}
}
