/*
 * Shows hospital names as text rows and reports taps through a Handler. Each bind attaches a
 * NameItemClickListener that sends a Message whose what is the row position. Rows cache their
 * TextView in a NameViewHolder stored as the view tag.
 */
package com.ts.zyy.view.hospital;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ts.zyy.R;

import java.util.ArrayList;

public final class HospitalNameAdapter extends BaseAdapter {

  private Activity activity = null;// 本视图所属Activity
  Handler handler;

  public HospitalNameAdapter(Activity activity, Handler handler, ArrayList names) {
    this.activity = activity;
    this.handler = handler;
    this.names = names;
  }

  /**
   * Although it is declared after the constructor, this empty-list initializer runs before the
   * constructor body, so the assignment there replaces it.
   */
  private ArrayList names = new ArrayList();

  @Override
  public final int getCount() {
    return names.size();
  }

  @Override
  public final Object getItem(int position) {
    return names.get(position);
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    NameViewHolder holder;
    if (convertView == null) {
      holder = new NameViewHolder();
      convertView = LayoutInflater.from(activity).inflate(R.layout.hospital_filter_item, null);
      holder.textView = (TextView) convertView.findViewById(R.id.item_text);
      convertView.setTag(holder);
    }
    else {
      holder = (NameViewHolder) convertView.getTag();
    }
    holder.textView.setText((CharSequence) names.get(position));
    // A new listener is set on every bind so that a recycled row reports its current position, not
    // the one it was first built for.
    holder.textView.setOnClickListener(new NameItemClickListener(this, position));
    return convertView;
  }
}
