/*
 * List adapter that shows FeedbackRecord items from an ArrayList it creates and owns; callers add
 * to getItems() and then call notifyDataSetChanged. getView recycles rows through a ViewHolder
 * stored as each row's tag.
 */
package com.ts.zyy.view.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ts.zyy.R;

import java.util.ArrayList;

public final class RecordAdapter extends BaseAdapter {
	
	private Context context = null;
	
	private ArrayList items = null;
	
	public RecordAdapter(Context context) {
		this.context = context;
		items = new ArrayList();
	}

	/**
	 * Returns the live list, not a copy; additions show only after notifyDataSetChanged.
	 */
	public final ArrayList getItems() {
		return items;
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		// Position doubles as the id, so ids shift when items are inserted.
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		
		// 获取当前位置的项目.
		FeedbackRecord item = (FeedbackRecord)getItem(position);
		
		LayoutInflater inflater = LayoutInflater.from(context);
		
		// 如果视图为空就重新创建视图项.
		ViewHolder holder;
		// A recycled row already carries its holder from an earlier inflate, so findViewById runs
		// only once per row.
		if (null == convertView)
		{
			// With a null parent the item root's layout_ attributes are not applied.
			convertView = inflater.inflate(R.layout.feedback_list_item, null);
			holder = new ViewHolder(this);
			
			holder.titleView = (TextView)convertView.findViewById(R.id.content_text);
			holder.timeView = (TextView)convertView.findViewById(R.id.time_text);
			
			// 设置视图保持器.
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)convertView.getTag();
		}
		
		
		// 设置最新的数据.
		holder.titleView.setText(item.title);
		holder.timeView.setText(item.time);
		
		return convertView;
	}
}
