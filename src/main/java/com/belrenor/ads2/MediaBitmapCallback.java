/*
 * Receives the processed bitmap from the background task that MediaImageLoadCallback starts, and
 * shows it in the media view's background view. Failures leave the background untouched.
 */
package com.belrenor.ads2;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.belrenor.bitmap.BitmapProcessCallback;

public final class MediaBitmapCallback implements BitmapProcessCallback {

    public final MediaImageLoadCallback holder;

    @Override
    public final void onFailed() {
    }

    @Override
    public final void onSuccess(Bitmap bitmap) {
        this.holder.mediaView.backgroundView.setVisibility(View.VISIBLE);
        // FIT_XY stretches the bitmap to the view's bounds without keeping its aspect ratio.
        this.holder.mediaView.backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
        this.holder.mediaView.backgroundView.setImageBitmap(bitmap);
    }

    public MediaBitmapCallback(MediaImageLoadCallback holder) {
        this.holder = holder;
    }
}
