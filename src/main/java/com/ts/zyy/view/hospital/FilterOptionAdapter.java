/*
 * Lists filter option strings and highlights one of them. getView marks the text at selectedIndex
 * as selected, and callers move the highlight with setSelectedIndex followed by
 * notifyDataSetChanged.
 */
package com.ts.zyy.view.hospital;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ts.zyy.R;

import java.util.ArrayList;

// 筛选条件项列表 Adapter
public final class FilterOptionAdapter extends BaseAdapter {

  private Context context;
  private ArrayList items = new ArrayList();
  /**
   * -1 matches no position, so no row is selected until setSelectedIndex is called.
   */
  public int selectedIndex = -1;
  private int apiLevel = 0;

  public FilterOptionAdapter(Context context, ArrayList items, int apiLevel) {
    this.context = context;
    // The caller's list is kept rather than copied, so rows follow later changes to it once
    // notifyDataSetChanged is called.
    this.items = items;
    this.apiLevel = apiLevel;
  }

  public final void setSelectedIndex(int selectedIndex) {
    this.selectedIndex = selectedIndex;
  }

  @Override
  public final int getCount() {
    return items.size();
  }

  @Override
  public final Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    View v = convertView;
    if (v == null) {
      LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      v = vi.inflate(R.layout.hospital_filter2lv_item, parent, false);
    }
    TextView option = (TextView) v.findViewById(R.id.item_text2);
    ImageView icon = (ImageView) v.findViewById(R.id.narrow);
    // Only apiLevel 19 hides the icon; for any other value the icon keeps its inflated visibility.
    if (apiLevel == 19)
      icon.setVisibility(View.GONE);
    option.setText((CharSequence) items.get(position));
    // Both branches are needed because a recycled row may still be selected from an earlier
    // position.
    if (position == selectedIndex) {
      option.setSelected(true);
    }
    else {
      option.setSelected(false);
    }
    return v;
  }
}
