/*
 * Handles the main image load for a media view. On a matching URL it shows the bitmap in the main
 * image view and posts a MediaBitmapRunnable to the view's queue. It also starts a background
 * BitmapProcessTask, whose result MediaBitmapCallback places in the background view. Failures are
 * only logged.
 */
package com.belrenor.ads2;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.belrenor.bitmap.BitmapProcessTask;
import com.belrenor.image.ImageLoadListener;
import com.belrenor.sdk.basead.ui.MediaATView;
import com.belrenor.task.TaskManager;

public final class MediaImageLoadCallback implements ImageLoadListener {

    public final MediaATView mediaView;

    @Override
    public final void onLoadSuccess(String requestUrl, Bitmap bitmap) {
        // Responses for any other URL leave the media view unchanged.
        if (TextUtils.equals(this.mediaView.adOffer.imageUrl, requestUrl)) {
            this.mediaView.mainImageView.setVisibility(View.VISIBLE);
            this.mediaView.mainImageView.setImageBitmap(bitmap);
            // The runnable runs later from the view's message queue, not inline in this callback.
            this.mediaView.post(new MediaBitmapRunnable(this, bitmap));
            Context context = this.mediaView.getContext();
            MediaBitmapCallback callback = new MediaBitmapCallback(this);
            // The plain image is already showing, so the processed version arrives afterward
            // through MediaBitmapCallback without delaying the first display.
            TaskManager.getInstance().runInBackground(new BitmapProcessTask(context, bitmap, callback));
        }
    }

    @Override
    public final void onLoadFailed(String requestUrl) {
        Log.e(MediaATView.TAG, "load: image load fail:" + requestUrl);
    }

    public MediaImageLoadCallback(MediaATView mediaView) {
        this.mediaView = mediaView;
    }
}
