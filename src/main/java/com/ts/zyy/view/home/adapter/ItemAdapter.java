/*
 * Adapter over a shared list of CityInfo rows. The count and items are read straight from that
 * list, and ids are positions. getView inflates a hospital row only when no recycled view is given
 * and caches its four text views in an ItemViewHolder stored as the tag.
 */
package com.ts.zyy.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ts.zyy.R;
import com.ts.zyy.model.CityInfo;
import com.ts.zyy.update.util.StringUtils;

import java.util.List;

/**
 * 首页医院列表的适配器。items 与 HomeActivity 共用同一个列表（元素为 CityInfo），
 * 列表改动后由调用者 notifyDataSetChanged。
 */
public final class ItemAdapter extends BaseAdapter {

	private Context context = null;
	private List items = null;

	public ItemAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	public final int getCount() {
		// Read live, so changes to the shared list appear once the caller notifies the adapter.
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		// Position doubles as the id, so ids are not stable when rows are inserted or removed.
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		
		// 获取当前位置的医院.
		CityInfo item = (CityInfo)getItem(position);
		
		// 如果视图为空就重新创建视图项, 否则复用保存在tag里的视图保持器.
		ItemViewHolder holder;
		if (null == convertView)
		{
			// Inflated with a null parent, so the inflater does not apply the layout parameters of
			// the row's root.
			convertView = LayoutInflater.from(context).inflate(R.layout.hospital_list_item, null);
			holder = new ItemViewHolder();
			
			holder.nameView = (TextView)convertView.findViewById(R.id.listitem_hospitalname);
			holder.levelView = (TextView)convertView.findViewById(R.id.listitem_hospitallevel);
			holder.phoneView = (TextView)convertView.findViewById(R.id.listitem_hospitalphone);
			holder.addressView = (TextView)convertView.findViewById(R.id.listitem_hospitaladd);
			
			convertView.setTag(holder);
		}
		else
		{
			// A recycled view always carries the holder set above, because every row view is
			// created in this method.
			holder = (ItemViewHolder)convertView.getTag();
		}
		
		// 设置最新的数据, 电话是服务器给的HTML, 转成纯文本显示.
		holder.nameView.setText(item.getName());
		holder.levelView.setText(item.getLevel());
		// htmlToText turns a null phone into an empty string, so the row shows nothing rather than
		// failing.
		holder.phoneView.setText(StringUtils.htmlToText(item.getPhone()));
		holder.addressView.setText(item.getAddress());
		
		return convertView;
	}
}
