/*
 * Last step of the media image chain started by ImageSetRunnable: the bitmap the ImageTask
 * delivers goes into the media view's background view, which is then made visible.
 */
package com.belrenor.ads2;

import android.graphics.Bitmap;
import android.view.View;

import com.belrenor.bitmap.ImageCallback;

public final class SimpleMediaImageCallback implements ImageCallback {

    public final ImageSetRunnable holder;

    public SimpleMediaImageCallback(ImageSetRunnable holder) {
        this.holder = holder;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onLoaded(Bitmap bitmap) {
        holder.mediaHolder.mediaView.backgroundView.setImageBitmap(bitmap);
        holder.mediaHolder.mediaView.backgroundView.setVisibility(View.VISIBLE);
    }
}
