/*
 * SplashImageCallback posts this to the splash container; when it runs, it gives the bitmap to the
 * image view along with the container's current width and height, then makes the image visible.
 */
package com.belrenor.ads2;

import android.graphics.Bitmap;
import android.view.View;

public final class BitmapSetRunnable implements Runnable {

    public final SplashImageCallback holder;

    public final Bitmap bitmap;

    public BitmapSetRunnable(SplashImageCallback holder, Bitmap bitmap) {
        this.holder = holder;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // The container size is read when the runnable runs, not when it is posted. A container
        // that has not been laid out yet reports 0 for both.
        holder.imageView.setBitmapAndResize(this.bitmap, holder.container.getWidth(), holder.container.getHeight());
        holder.imageView.setVisibility(View.VISIBLE);
    }

}
