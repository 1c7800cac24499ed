/*
 * Feeds an ExpandableListView from two parallel raw lists held by reference. groups holds one Item
 * per header, and children holds, at the same index, an ArrayList of Item rows. Because these are
 * the caller's own list objects, code that adds or replaces entries and then calls
 * notifyDataSetChanged changes what is shown without building a new adapter. Ids are simply the
 * positions.
 */
package com.ts.zyy.view.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ts.zyy.R;
import com.ts.zyy.model.Item;

import java.util.ArrayList;

public final class CityAdapter extends BaseExpandableListAdapter{

	private ArrayList groups;
	private ArrayList children;
	private Context context;
	public CityAdapter(Context context, ArrayList groups, ArrayList children){
		this.groups=groups;
		this.children=children;
		this.context=context;
	}
	
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return ((ArrayList)children.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		// Rows are recycled: a layout is inflated only when the list has no old view to reuse, and
		// the text is bound again either way.
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.adapter_city_childitem,
					null);
		}
		TextView text = (TextView) convertView.findViewById(R.id.adapter_city_childitem_tv);
		text.setText(((Item)((ArrayList)children.get(groupPosition)).get(childPosition)).getName());
		return convertView;
		}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Needs children to hold a list at every group index; an empty list shows a header with no
		// rows under it.
		return ((ArrayList)children.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) 
			context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.adapter_city_parentitem,
					null);
			}
		TextView textView=(TextView)convertView.findViewById(R.id.adapter_city_parentitem_tv);
		ImageView image=(ImageView)convertView.findViewById(R.id.adapter_city_parentitem_iv);
		textView.setText(((Item)groups.get(groupPosition)).getName());
		// Group 0 always gets the fixed arrow icon because GroupClickListener picks that group
		// with one tap instead of expanding it; other groups show minus when open and plus when
		// closed.
		if(groupPosition==0)
			image.setBackgroundResource(R.drawable.ic_item_right_gray);
		else if(isExpanded)
			image.setBackgroundResource(R.drawable.ic_minus_sign);
		else
			image.setBackgroundResource(R.drawable.ic_plus_sign);
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int arg0, int arg1) {
		return true;
	}
}
