/*
 * Handles a tap on a city row inside an expanded group. It reads the Item at the same group and
 * child positions the adapter shows from the activity's childCities, returns its name and id to
 * the caller as RESULT_OK, and closes the picker.
 */
package com.ts.zyy.view.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.ts.zyy.model.Item;

import java.util.ArrayList;

final class ChildClickListener implements ExpandableListView.OnChildClickListener{
	final SwitchCityActivity activity;
	
	ChildClickListener(SwitchCityActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean onChildClick(ExpandableListView listView, View v,
			int groupPosition, int childPosition, long id) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("cityName", 
				((Item)((ArrayList)activity.childCities.get(groupPosition)).get(childPosition)).getName());
		bundle.putInt("cityId", 
				((Item)((ArrayList)activity.childCities.get(groupPosition)).get(childPosition)).getId());
		intent.putExtras(bundle);
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
		// False is returned after finish and leaves the click to the list's own handling.
		return false;
	}
	
}
