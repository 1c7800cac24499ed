/*
 * AsyncTask that fetches a photo file through UpdateDialog.fetchFile into the tusheng folder,
 * scales it from the saved path off the UI thread, and hands the bitmap to the activity's photo
 * view on the UI thread.
 */
package com.ts.zyy.view.doctor;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.ts.zyy.network.UpdateDialog;
import com.ts.zyy.update.util.BitmapUtils;

/**
 * Downloads a doctor's photo that is not cached yet off the UI thread, then shows it in place of
 * the placeholder. A failed download leaves the photo empty.
 */
final class DoctorPhotoTask extends AsyncTask
{

    DoctorPhotoTask(DoctorActivity activity, String url, String fileName)
    {
        super();
        this.activity = activity;
        this.url = url;
        this.fileName = fileName;
    }

    /**
     * The execute parameters are not read; url and fileName come from the constructor.
     */
    protected final Object doInBackground(Object params[])
    {
        // The returned directory must end with a separator, because fileName is appended to it
        // directly.
        String imagePath = UpdateDialog.fetchFile(url, "tusheng/", fileName);
        // The photo is scaled to 37/160 by 41/160 of the screen width. For example, 480 px
        // gives 111 x 123.
        return BitmapUtils.scaleBitmap((new StringBuilder(String.valueOf(imagePath))).append(fileName).toString(), activity.screenWidth * 37 / 160, activity.screenWidth * 41 / 160);
    }

    protected final void onPostExecute(Object result)
    {
        // Runs on the UI thread, so photoView can be touched here; a null bitmap simply clears the
        // image.
        activity.photoView.setImageBitmap((Bitmap)result);
    }

    final DoctorActivity activity;
    private String url;
    private String fileName;
}
