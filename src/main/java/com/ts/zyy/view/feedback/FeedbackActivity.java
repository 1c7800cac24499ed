/*
 * Feedback form screen: binds the content and contact fields, restores any saved draft into the
 * content box, and hands clicks to helper listeners. ContentWatcher saves each edit under draftKey
 * and updates countView, SubmitClickListener reads both fields and starts a SubmitTask,
 * SendClickListener opens a clear-input dialog, and BackClickListener closes the page. Those
 * helpers reach the views, toast and draftKey through package-private fields, so onCreate must set
 * the fields before any helper runs.
 */
package com.ts.zyy.view.feedback;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ts.zyy.BaseActivity;
import com.ts.zyy.R;
import com.ts.zyy.common.AppContext;
import com.ts.zyy.update.util.StringUtils;

public class FeedbackActivity extends BaseActivity {
	
	EditText emailInput = null;
	EditText contentInput = null;
	TextView countView;
	private ImageView backButton = null;
	private ImageView recordIcon = null;
	private ImageView extraIcon = null;
	private Button submitButton = null;
	/**
	 * Created by SubmitClickListener on the first empty submit and reused, so repeated empty
	 * submits show one Toast.
	 */
	Toast toast = null;
	/**
	 * Config key shared by ContentWatcher, which writes each edit, and SubmitTask, which removes
	 * it after a successful send.
	 */
	String draftKey = "temp_feedback_content";
	
	/**
	 * Built during construction and handed this before onCreate runs; the listener only stores the
	 * reference.
	 */
	private View.OnClickListener layoutClickListener = new SendClickListener(this);
	private TextView titleView;
	private LinearLayout sendLayout;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        
    	setContentView(R.layout.feedback_layout);
    	
    	emailInput = (EditText)this.findViewById(R.id.feedback_contact_edit);
    	contentInput = (EditText)this.findViewById(R.id.feedback_content_edit);
    	countView = (TextView)this.findViewById(R.id.tweet_pub_numberwords);
    	
    	backButton = (ImageView)this.findViewById(R.id.tv_left_bar);
    	recordIcon = (ImageView)this.findViewById(R.id.tv_right_bar);
    	extraIcon = (ImageView)this.findViewById(R.id.img_title_bar_right_divider);
    	
    	recordIcon.setVisibility(View.GONE);
    	extraIcon.setVisibility(View.GONE);
    	
    	titleView = (TextView)this.findViewById(R.id.tv_name_bar);
    	titleView.setText("意见反馈");
    	
    	sendLayout = (LinearLayout)this.findViewById(R.id.tweet_pub_clearwords);
    	sendLayout.setOnClickListener(layoutClickListener);
    	
    	contentInput.requestFocus();
    	
    	// Add a watcher for the edit text component.
    	contentInput.addTextChangedListener(new ContentWatcher(this));
    	
    	// Add a length filter to the edit text component.
    	InputFilter[] filters = new InputFilter[]{
    			new InputFilter.LengthFilter(160)
    	};
    	// 160 matches ContentWatcher's counter, so the remaining count cannot drop below 0.
    	contentInput.setFilters(filters);
    	
    	final EditText textInput = contentInput;
    	String draftContent = ((AppContext)getApplication()).getConfig(draftKey);
        // The watcher and filter are attached first, so this setText runs through both: the
        // counter shows the draft's remaining length and the draft is written back to config.
        if (!StringUtils.isBlank(draftContent))
        {
        	textInput.setText(draftContent);
        	// Puts the cursor at the end of the restored text.
        	textInput.setSelection(draftContent.length());
        }
    	
        backButton.setOnClickListener(new BackClickListener(this));
        
    	// Initialize the submit button.
        submitButton = (Button)this.findViewById(R.id.submit_button);
        submitButton.setOnClickListener(new SubmitClickListener(this));
        
        // Show the input panel automatically.
        InputMethodManager mgr = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard state rather than forcing it open.
        mgr.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	
    	switch (keyCode)
    	{
    	// If it is a "back" key event.
    	case KeyEvent.KEYCODE_BACK:
    	{
    		// Close the page when user presses "back" button.
    		this.finish();
    		this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    	}
    	default:
    		break;
    	}
    	
    	return super.onKeyDown(keyCode, event);
    }
    
    
}
