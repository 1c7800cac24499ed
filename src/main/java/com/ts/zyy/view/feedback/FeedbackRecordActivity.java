/*
 * List screen of feedback records: wires the back arrow and title, attaches a RecordAdapter, then
 * fills it with two records whose titles come from string resources and whose time is the current
 * moment. Records go straight into the adapter's list, so notifyDataSetChanged must follow for the
 * list to redraw.
 */
package com.ts.zyy.view.feedback;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ts.zyy.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FeedbackRecordActivity extends ListActivity {
	
	private ListView listView = null;
	private RecordAdapter adapter = null;
	
	private ImageView headerIcon = null;
	private ImageView backButton = null;
	private TextView titleView = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.my_feedback);
		
		backButton = (ImageView)this.findViewById(R.id.tv_left_bar);
		backButton.setOnClickListener(new RecordBackClickListener(this));
		titleView = (TextView)this.findViewById(R.id.tv_name_bar);
		titleView.setText(R.string.feedback_record);
		
		adapter = new RecordAdapter(this);
		listView = this.getListView();
		listView.setAdapter(adapter);
		
		// 增加两条记录.
		FeedbackRecord record = new FeedbackRecord();
		record.title = getResources().getString(R.string.mock_record_first);
		// Minute precision, year-month-day hour:minute; both records reuse this formatter and show
		// the same time unless a minute passes between the two calls.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		record.time = sdf.format(new Date());
		adapter.getItems().add(record);
		
		// A new object is needed here; reusing the first one would add the same reference twice.
		record = new FeedbackRecord();
		record.title = getResources().getString(R.string.mock_record_second);
		record.time = sdf.format(new Date());
		adapter.getItems().add(record);
		
		// 通知数据已经更新.
		adapter.notifyDataSetChanged();
	}
	
}
