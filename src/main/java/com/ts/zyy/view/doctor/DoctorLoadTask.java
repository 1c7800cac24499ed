/*
 * Loads one doctor off the UI thread and turns the outcome into a status code. onPreExecute shows
 * the loading layout and spinner. doInBackground stores the fetched DoctorDetail in
 * activity.doctor and returns -1 when nothing came back, 6 when the detail carries a message, and
 * 1 otherwise. onPostExecute adjusts the loading views for that code, and only for 1 fills the
 * profile and the schedule.
 */
package com.ts.zyy.view.doctor;

import android.os.AsyncTask;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ts.zyy.R;
import com.ts.zyy.cache.doctor.DoctorInfoLoader;
import com.ts.zyy.update.util.DialogUtils;

final class DoctorLoadTask extends AsyncTask
{

    public DoctorLoadTask(DoctorActivity activity, int docId)
    {
        super();
    	imageUrl = "";
        this.activity=activity;
        this.docId = docId;
    }

    protected final Object doInBackground(Object params[])
    {
        activity.doctor = DoctorInfoLoader.fetchDoctorInfo(docId);
        if(activity.doctor == null)
            return Integer.valueOf(-1);
        if(activity.doctor.getMessage() != null)
        {
        	// The message text is kept in imageUrl, and onPostExecute shows it in a confirm
        	// dialog.
        	imageUrl = activity.doctor.getMessage();
            return Integer.valueOf(6);
        } else
        {
            return Integer.valueOf(1);
        }
    }

    protected final void onPostExecute(Object result)
    {
        Integer i = (Integer)result;
        super.onPostExecute(i);
        // -1 leaves the loading layout visible with only the spinner hidden. 6 shows the message,
        // then fades and hides the layout. Any other code fades the layout out.
        if(i.intValue() == -1)
        {
            activity.progressBar.setVisibility(View.GONE);
            activity.contentLayout.setVisibility(View.VISIBLE);
        }else if(i.intValue() == 6)
        {
            activity.progressBar.setVisibility(View.GONE);
            activity.contentLayout.setVisibility(View.VISIBLE);
            DialogUtils.showConfirmDialog(activity.activity, imageUrl);
            Animation animation = AnimationUtils.loadAnimation(activity.activity, R.anim.img_disappear);
            activity.contentLayout.startAnimation(animation);
            activity.contentLayout.setVisibility(View.GONE);
        }else
        {
            Animation animation = AnimationUtils.loadAnimation(activity.activity, R.anim.img_disappear);
            activity.contentLayout.startAnimation(animation);
            activity.contentLayout.setVisibility(View.GONE);
        }
        // Only code 1 reaches the fill methods, which need a non-null doctor; with code 6 the
        // doctor is stored but never shown.
        if(i.intValue() == 1)
        {
            activity.fillDoctorInfo();
            activity.fillSchedule();
        }
    }

    protected final void onPreExecute()
    {
        super.onPreExecute();
        activity.contentLayout.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    private int docId;
    final DoctorActivity activity;
    private String imageUrl;
}
