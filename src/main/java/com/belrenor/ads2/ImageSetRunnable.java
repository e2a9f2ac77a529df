/*
 * Runs on the media view's queue once SimpleMediaImageListener matches a URL. It stores and
 * applies the bitmap, then shows it in the image view. Finally it starts an ImageTask whose
 * SimpleMediaImageCallback fills and shows the background view.
 */
package com.belrenor.ads2;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.belrenor.bitmap.ImageCallback;
import com.belrenor.bitmap.ImageTask;
import com.belrenor.thread.ImageExecutor;

public final class ImageSetRunnable implements Runnable {

    public final SimpleMediaImageListener mediaHolder;
    public final Bitmap bitmap;

    public ImageSetRunnable(SimpleMediaImageListener mediaHolder, Bitmap bitmap) {
        this.mediaHolder = mediaHolder;
        this.bitmap = bitmap;
    }


    @Override
    public final void run() {
        // The assignment stores the bitmap in the view's field and passes that same value to
        // applyBitmap.
        mediaHolder.mediaView.applyBitmap(mediaHolder.mediaView.bitmap = bitmap);
        mediaHolder.mediaView.imageView.setImageBitmap(bitmap);
        mediaHolder.mediaView.imageView.setVisibility(View.VISIBLE);
        Context context = mediaHolder.mediaView.getContext();
        ImageCallback callback = new SimpleMediaImageCallback(this);
        ImageTask runnable = new ImageTask(context, bitmap, callback);
        ImageExecutor.getInstance().execute(runnable);
    }
}
