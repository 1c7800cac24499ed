/*
 * Shows one doctor's profile in a ViewFlipper whose pages are chosen by two tab labels, with an
 * indicator image that slides under the tabs. onCreate binds the views, fills the
 * character-to-icon map and starts DoctorLoadTask with the docId extra. That task sets the shared
 * doctor field off the UI thread and, on success, calls fillDoctorInfo and then fillSchedule. Tab
 * clicks and horizontal flings both go through switchTab, which flips the pages and animates the
 * indicator. The ask button opens another installed app or shows a dialog wired to messageHandler.
 */
package com.ts.zyy.view.doctor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ts.zyy.BaseActivity;
import com.ts.zyy.R;
import com.ts.zyy.cache.doctor.DoctorInfoLoader;
import com.ts.zyy.model.detail.DoctorDetail;
import com.ts.zyy.network.UpdateDialog;
import com.ts.zyy.update.util.ActivityTransitions;
import com.ts.zyy.update.util.AppUtils;
import com.ts.zyy.update.util.BitmapUtils;
import com.ts.zyy.update.util.FileUtils;
import com.ts.zyy.update.util.MyScrollView;
import com.ts.zyy.view.feedback.FeedbackActivity;

import java.io.File;
import java.util.HashMap;

public class DoctorActivity extends BaseActivity
    implements android.view.GestureDetector.OnGestureListener,
    android.view.View.OnClickListener,
    android.view.View.OnTouchListener
{

    /**
     * Only sets defaults; the views are bound later, in onCreate. docId starts at -1, the same
     * value onCreate uses when the intent has no extra. The Handler is created here, on the thread
     * that constructs the activity, so its messages run on that thread's looper.
     */
    public DoctorActivity()
    {
        activity = this;
        currentAnimation = null;
        leftOffset = 0;
        periodLayouts = new LinearLayout[3];
        doctorRepository = new DoctorInfoLoader();
        docId = -1;
        imageResIds = new HashMap();
        messageHandler = new DoctorMessageHandler(this);
    }

    /**
     * page > 0 goes back to the first tab (showPrevious, indicator from pageWidth to 0), and any
     * other value advances (showNext, indicator from 0 to pageWidth). Neither branch checks the
     * current child, so callers test getDisplayedChild() first; a repeated call would flip again
     * and replay the slide.
     */
    private void switchTab(int page)
    {
        if(page > 0)
        {
            viewFlipper.setInAnimation(activity, R.anim.push_right_in);
            viewFlipper.setOutAnimation(activity, R.anim.push_right_out);
            viewFlipper.showPrevious();
            tabLeft.setSelected(true);
            tabRight.setSelected(false);
            animateSlide(pageWidth, 0);
        } else
        {
            viewFlipper.setInAnimation(activity, R.anim.push_left_in);
            viewFlipper.setOutAnimation(activity, R.anim.push_left_out);
            viewFlipper.showNext();
            tabLeft.setSelected(false);
            tabRight.setSelected(true);
            animateSlide(0, pageWidth);
        }
    }

    /**
     * x is the start and y the end horizontal offset, and the vertical delta is zero. setFillAfter
     * keeps the indicator drawn at the end offset after the 400 ms run, because the animation does
     * not move the view itself; the next slide therefore starts from that end point.
     */
    private void animateSlide(int x, int y)
    {
        currentAnimation = new TranslateAnimation(x, y, 0.0F, 0.0F);
        currentAnimation.setFillAfter(true);
        currentAnimation.setDuration(400L);
        slideImage.startAnimation(currentAnimation);
    }

    /**
     * Runs on the UI thread only after the task returned 1, so doctor is non-null. getSex() == 1
     * picks the first prefix and any other value the second. The retired label is set only when
     * getRetired() == 1.
     */
    public final void fillDoctorInfo()
    {
        nameView.setText((new StringBuilder(String.valueOf(doctor.getName()))).append(" ").append(doctor.getTitle()).toString());
        if(doctor.getSex() == 1)
            genderView.setText((new StringBuilder("\u7537\uFF0C")).append(doctor.getDepartment()).toString());
        else
            genderView.setText((new StringBuilder("\u5973\uFF0C")).append(doctor.getDepartment()).toString());
        hospitalView.setText(doctor.getHospital());
        departmentView.setText(doctor.getSpecialty());
        positionView.setText(doctor.getIntro());
        if(doctor.getRetired() == 1)
            retiredView.setText("(\u9000\u4F11\u533B\u5E08)");
        String url = doctor.getUrl();
        // urlname is the text after the last '/', or the whole url when it has none; url must be
        // non-null or substring throws.
        String urlname = url.substring(url.lastIndexOf("/") + 1);
        // Inserts the literal tusheng after the last dot, so photo.jpg becomes photo. + tusheng +
        // jpg = photo.tushengjpg. With no dot, lastIndexOf gives -1, the first part is empty and
        // the result is tusheng followed by the whole name.
        String fileName = (new StringBuilder(String.valueOf(urlname.substring(0, urlname.lastIndexOf(".") + 1)))).append("tusheng").append(urlname.substring(urlname.lastIndexOf(".") + 1)).toString();
        // The same derived fileName is passed to DoctorPhotoTask, so the cache check and the
        // download agree on one name.
        if(!FileUtils.fileExists((new StringBuilder("/tusheng/")).append(fileName).toString()))
        {
            // not cached yet: DoctorPhotoTask downloads it off the UI thread and then shows it
            new UpdateDialog(this);
            new DoctorPhotoTask(this, doctor.getUrl(), fileName).execute(new String[0]);
        }else
        {
            String imagePath = (new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory()))).append(File.separator).append("/tusheng/").append(File.separator).append("").toString();
            // Both sizes follow the screen width and are truncated by integer division: a
            // 720-pixel screen gives 720*37/160 = 166 and 720*41/160 = 184. Multiplying before
            // dividing keeps the fraction from being lost early.
            photoView.setImageBitmap(BitmapUtils.scaleBitmap((new StringBuilder(String.valueOf(imagePath))).append(fileName).toString(), screenWidth * 37 / 160, screenWidth * 41 / 160));
        }
    }

    /**
     * Each of the seven getSchedule strings holds one character per row, and character i picks
     * the icon for row i. Every string needs at least 3 characters. Every character must be a key
     * of imageResIds ('0','1','2','3','6'), or the null lookup throws on unboxing.
     */
    public final void fillSchedule()
    {
        for(int i = 0; i < 3; i++)
        {
            // Row i of the grid: periodLayouts holds the am, pm and night includes in that order,
            // and character i of every schedule string belongs to this row.
            LinearLayout layout = periodLayouts[i];
            // Schedule string j feeds the j-th day column, doctor_item_mon through
            // doctor_item_sun, whatever the local names say. For example, if getSchedule()[0] is
            // "120", the mon column shows doctor_info_nomal in the am row, doctor_info_expert in
            // the pm row and doctor_info_not in the night row.
            char morning = doctor.getSchedule()[0].charAt(i);
            char afternoon = doctor.getSchedule()[1].charAt(i);
            char night = doctor.getSchedule()[2].charAt(i);
            char satMorning = doctor.getSchedule()[3].charAt(i);
            char satAfternoon = doctor.getSchedule()[4].charAt(i);
            char satNight = doctor.getSchedule()[5].charAt(i);
            char sun = doctor.getSchedule()[6].charAt(i);
            // Each include repeats the same ids, so searching from the row layout rather than the
            // activity finds this row's cell.
            ImageView ivMonMorningSch = (ImageView)layout.findViewById(R.id.doctor_item_mon);
            ImageView ivMonAfternoonSch = (ImageView)layout.findViewById(R.id.doctor_item_tues);
            ImageView ivMonNightSch = (ImageView)layout.findViewById(R.id.doctor_item_wedns);
            ImageView ivSatMorningSch = (ImageView)layout.findViewById(R.id.doctor_item_thurs);
            ImageView ivSatAfternoonSch = (ImageView)layout.findViewById(R.id.doctor_item_fri);
            ImageView ivSatNightSch = (ImageView)layout.findViewById(R.id.doctor_item_satur);
            ImageView ivSunSch = (ImageView)layout.findViewById(R.id.doctor_item_sun);
            ivMonMorningSch.setImageResource(((Integer)imageResIds.get(Character.valueOf(morning))).intValue());
            ivMonAfternoonSch.setImageResource(((Integer)imageResIds.get(Character.valueOf(afternoon))).intValue());
            ivMonNightSch.setImageResource(((Integer)imageResIds.get(Character.valueOf(night))).intValue());
            ivSatMorningSch.setImageResource(((Integer)imageResIds.get(Character.valueOf(satMorning))).intValue());
            ivSatAfternoonSch.setImageResource(((Integer)imageResIds.get(Character.valueOf(satAfternoon))).intValue());
            ivSatNightSch.setImageResource(((Integer)imageResIds.get(Character.valueOf(satNight))).intValue());
            ivSunSch.setImageResource(((Integer)imageResIds.get(Character.valueOf(sun))).intValue());
        }

    }

    public void onClick(View v)
    {
        switch(v.getId())
        {
        // Opens the feedback screen, then applies the shared entry transition.
        case R.id.tv_right_bar:
            startActivity(new Intent(this, FeedbackActivity.class));
            ActivityTransitions.transitionIn(activity);
            break;

        // These guards skip switchTab when the wanted page is already shown, because switchTab
        // flips without checking. Brief maps to child 0 and info to child 1, the same mapping
        // onFling uses.
        case R.id.doctor_brief:
            if(viewFlipper.getDisplayedChild() != 0)
                switchTab(1);
            break;

        case R.id.doctor_info:
            if(viewFlipper.getDisplayedChild() != 1)
                switchTab(0);
            break;

        case R.id.backLayout:
            ActivityTransitions.finishWithTransition(activity);
            break;
        // Launches the app with package com.ts.zys when AppUtils reports it installed. Otherwise
        // it shows a dialog that is given messageHandler, which handles what == 1 by opening the
        // market page for that package.
        case R.id.doctor_ask:
            new AppUtils();
            if(AppUtils.isAppInstalled(activity, "com.ts.zys"))
            {
            	Intent it = new Intent();
             	PackageManager packageManager = getPackageManager();
        	    it  = packageManager.getLaunchIntentForPackage("com.ts.zys");

        	    startActivity(it);
            }else{
            	final com.ts.zyy.update.util.layout.UpdateDialog dialog = new com.ts.zyy.update.util.layout.UpdateDialog(activity, messageHandler); 
                Window dialogWindow = dialog.getWindow(); 
                android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.alpha = 1.0f; // 透明度
                lp.dimAmount = 0.6f; // 黑暗度
                dialogWindow.setAttributes(lp);
                // FLAG_DIM_BEHIND makes dimAmount take effect; without it the 0.6 dim set above is
                // not applied.
                dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); 
                dialog.show(); 
            }
            break;
        }     
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.doctor);
        // Is -1 when the extra is absent, and is passed unchanged to DoctorLoadTask.
        docId = getIntent().getIntExtra("docId", -1);
        // Maps schedule characters to drawables. fillSchedule looks up every character here, so a
        // character outside these five keys fails there.
        imageResIds.put(Character.valueOf('0'), Integer.valueOf(R.drawable.doctor_info_not));
        imageResIds.put(Character.valueOf('1'), Integer.valueOf(R.drawable.doctor_info_nomal));
        imageResIds.put(Character.valueOf('2'), Integer.valueOf(R.drawable.doctor_info_expert));
        imageResIds.put(Character.valueOf('3'), Integer.valueOf(R.drawable.doctor_info_need));
        imageResIds.put(Character.valueOf('6'), Integer.valueOf(R.drawable.doctor_info_night));
        slideImage = (ImageView)findViewById(R.id.switcher);
        // The bitmap is decoded only to read the indicator image's width.
        int imgWidth = BitmapFactory.decodeResource(getResources(), R.drawable.line_switch_big).getWidth();
        android.util.DisplayMetrics dm = new android.util.DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        // With a 720-pixel screen and a 200-pixel image, leftOffset = (720 - 600) / 2 = 60 and
        // pageWidth = 200 * 80 / 53 = 301. A screen narrower than three image widths makes
        // leftOffset negative.
        leftOffset = (screenWidth - 3 * imgWidth) / 2;
        pageWidth = imgWidth * 80 / 53;
        Matrix matrix = new Matrix();
        // Shifts the indicator image by leftOffset; the offsets in animateSlide are relative to
        // this start.
        matrix.postTranslate(leftOffset, 0.0F);
        slideImage.setImageMatrix(matrix);
        // The activity is its own gesture listener, so flings on either view below reach onFling.
        gestureDetector = new GestureDetector(this);
        scrollView = (MyScrollView)findViewById(R.id.doctor_brief_mSView);
        scrollView.setOnTouchListener(this);
        scrollView.setGestureDetector(gestureDetector);
        viewFlipper = (ViewFlipper)findViewById(R.id.doctor_vflipper);
        viewFlipper.setOnTouchListener(this);
        // Being long-clickable makes the flipper consume ACTION_DOWN even though onDown returns
        // false. It then keeps receiving the MOVE and UP events the detector needs to report a
        // fling.
        viewFlipper.setLongClickable(true);
        contentLayout = (LinearLayout)findViewById(R.id.include_loading_view);
        progressBar = (ProgressBar)findViewById(R.id.listview_foot_progress);
        closeButton = findViewById(R.id.backLayout);
        titleView = (TextView)findViewById(R.id.topbar_title);
        tabLeft = (TextView)findViewById(R.id.doctor_brief);
        tabRight = (TextView)findViewById(R.id.doctor_info);
        feedbackButton = (ImageView)findViewById(R.id.tv_right_bar);
        feedbackButton.setImageResource(R.drawable.ic_comment_post);
        titleView.setText("\u533B\u751F\u4E3B\u9875");
        // Matches the starting state: child 0 shown and the indicator at offset 0.
        tabLeft.setSelected(true);
        feedbackButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        tabLeft.setOnClickListener(this);
        tabRight.setOnClickListener(this);
        nameView = (TextView)findViewById(R.id.doctor_position);
        genderView = (TextView)findViewById(R.id.doctor_major);
        hospitalView = (TextView)findViewById(R.id.doctor_belong);
        departmentView = (TextView)findViewById(R.id.doctor_good_at);
        positionView = (TextView)findViewById(R.id.doctor_detail);
        retiredView = (TextView)findViewById(R.id.doctor_state);
        photoView = (ImageView)findViewById(R.id.doctor_img);
        appButton = (Button)findViewById(R.id.doctor_ask);
        appButton.setOnClickListener(this);
        // This order sets the row index fillSchedule uses: 0 am, 1 pm, 2 night.
        periodLayouts[0] = (LinearLayout)findViewById(R.id.include_item_am);
        periodLayouts[1] = (LinearLayout)findViewById(R.id.include_item_pm);
        periodLayouts[2] = (LinearLayout)findViewById(R.id.include_item_night);
        TextView tvTimeLabelA = (TextView)periodLayouts[0].findViewById(R.id.doctor_item_time);
        TextView tvTimeLabelB = (TextView)periodLayouts[1].findViewById(R.id.doctor_item_time);
        TextView tvTimeLabelC = (TextView)periodLayouts[2].findViewById(R.id.doctor_item_time);
        tvTimeLabelA.setText("\u4E0A\u5348");
        tvTimeLabelB.setText("\u4E0B\u5348");
        tvTimeLabelC.setText("\u665A\u4E0A");
        // Started last because its callbacks touch contentLayout, progressBar and the views bound
        // above.
        DoctorLoadTask task = new DoctorLoadTask(this, docId);
        task.execute(new String[0]);
    }

    public boolean onDown(MotionEvent motionevent)
    {
        return false;
    }

    /**
     * A fling counts only when it travels more than 80 pixels horizontally at more than 120 pixels
     * per second. Example: from x 400 to 250 at -900 px/s gives 150 > 80 and 900 > 120, so on
     * child 0 it moves to the info page; the same swipe on child 1 does nothing. The method
     * returns false in every case.
     */
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        int displayedChild = viewFlipper.getDisplayedChild();
        if((e1.getX() - e2.getX()) > SWIPE_DISTANCE && displayedChild != 1 && Math.abs(velocityX) > SWIPE_VELOCITY)
            switchTab(0);
        else
        if((e2.getX() - e1.getX()) > SWIPE_DISTANCE && displayedChild != 0 && Math.abs(velocityX) > SWIPE_VELOCITY)
            switchTab(1);
        return false;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The activity finishes with the custom transition instead of the default back handling.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            ActivityTransitions.finishWithTransition(activity);
            return false;
        } else
        {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void onLongPress(MotionEvent motionevent)
    {
    }

    public boolean onScroll(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
    {
        return false;
    }

    public void onShowPress(MotionEvent motionevent)
    {
    }

    public boolean onSingleTapUp(MotionEvent motionevent)
    {
        return false;
    }

    /**
     * Every touch on the flipper and the scroll view goes to the detector. Its result decides
     * whether the view's own touch handling still runs.
     */
    public boolean onTouch(View v, MotionEvent event)
    {
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * The same object as this, kept as a Context for DoctorLoadTask, the dialog and the
     * transitions.
     */
    final Activity activity;
    /**
     * Minimum horizontal travel, in pixels, for a fling to switch pages.
     */
    private final int SWIPE_DISTANCE = 80;
    /**
     * Minimum horizontal fling speed, in pixels per second as GestureDetector reports it.
     */
    private final int SWIPE_VELOCITY = 120;
    private GestureDetector gestureDetector;
    private MyScrollView scrollView;
    private ViewFlipper viewFlipper;
    private View closeButton;
    private TextView titleView;
    private TextView tabLeft;
    private TextView tabRight;
    private ImageView feedbackButton;
    private ImageView slideImage;
    private Animation currentAnimation;
    private int leftOffset;
    /**
     * Distance the indicator slides between tabs, derived in onCreate from the indicator image
     * width.
     */
    private int pageWidth;
    /**
     * Package-visible so fillDoctorInfo can size the photo from it.
     */
    int screenWidth;
    private TextView nameView;
    private TextView genderView;
    private TextView hospitalView;
    private TextView departmentView;
    private TextView positionView;
    private TextView retiredView;
    ImageView photoView;
    private LinearLayout periodLayouts[];
    private Button appButton;
    /**
     * Loading overlay. DoctorLoadTask shows it while fetching and fades it out afterwards, except
     * after a failed fetch, when it stays visible.
     */
    LinearLayout contentLayout;
    ProgressBar progressBar;
    /**
     * Written by DoctorLoadTask on its worker thread and read on the UI thread only after the task
     * finishes.
     */
    DoctorDetail doctor;
    DoctorInfoLoader doctorRepository;
    private int docId;
    /**
     * Keys are Character values and values are drawable ids as Integer; the map is filled in
     * onCreate.
     */
    private HashMap imageResIds;
    public Handler messageHandler;
}
