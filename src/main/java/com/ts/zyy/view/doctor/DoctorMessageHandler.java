/*
 * Runs messages on the activity's looper: what == 1 opens the market details page for package
 * com.ts.zys, any exception from starting it is ignored, and other what values do nothing.
 */
package com.ts.zyy.view.doctor;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

final class DoctorMessageHandler extends Handler
{

    DoctorMessageHandler(DoctorActivity activity)
    {
        super();
        this.activity=activity;
    }

    public final void handleMessage(Message msg)
    {
        if(msg.what == 1) 
        {
        	try{
            	Uri uri = Uri.parse("market://details?id="+"com.ts.zys"); 
            	Intent it = new Intent(Intent.ACTION_VIEW, uri); 
            	activity.startActivity(it);
            }catch(Exception e)
            {
            }
        }
    }
    
    final DoctorActivity activity;
}
