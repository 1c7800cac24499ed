/*
 * Handles a tap on a group header. Group 0 returns the no-limit choice with id 0 and closes the
 * picker. Any other group whose row list is still empty asks the city database for its cities and
 * swaps them in, so provinces load on their first tap.
 */
package com.ts.zyy.view.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.ts.zyy.model.Item;

import java.util.ArrayList;

final class GroupClickListener implements ExpandableListView.OnGroupClickListener{
	final SwitchCityActivity activity;
	
	GroupClickListener(SwitchCityActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean onGroupClick(ExpandableListView listView, View v,
			int groupPosition, long id) {
		if(groupPosition==0){
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("cityName", "不限城市");
			bundle.putInt("cityId", 0);
			intent.putExtras(bundle);
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
		}else{
			if( ((ArrayList)activity.childCities.get(groupPosition)).size()==0){
				Item province = (Item)activity.groupNames.get(groupPosition);
				ArrayList cities = activity.cityManager.listCities(province, province.getId());
				if(cities!=null&&cities.size()!=0){
					activity.childCities.set(groupPosition, cities);
					activity.adapter.notifyDataSetChanged();
				}
			}
		}
		// False lets the list go on to expand or collapse the group.
		return false;
	}	
}
