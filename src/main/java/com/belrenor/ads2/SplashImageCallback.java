/*
 * Starts the splash view's image display once the offer's main image loads. It posts a
 * BitmapSetRunnable to the container, which sizes and shows the image, and runs a
 * BitmapProcessTask in the background, whose result BitmapLoadCallback places in the icon view.
 * Both helpers reach the container, image view and icon view through this object.
 */
package com.belrenor.ads2;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.belrenor.bitmap.BitmapProcessTask;
import com.belrenor.image.ImageLoadListener;
import com.belrenor.sdk.basead.ui.AsseblemSplashATView;
import com.belrenor.sdk.basead.ui.WrapRoundImageView;
import com.belrenor.sdk.basead.ui.component.RoundImageView;
import com.belrenor.task.TaskManager;

public final class SplashImageCallback implements ImageLoadListener {

    public final AsseblemSplashATView splashView;

    public final FrameLayout container;

    public final WrapRoundImageView imageView;

    public final RoundImageView iconView;

    public SplashImageCallback(AsseblemSplashATView splashView, FrameLayout container, WrapRoundImageView imageView, RoundImageView iconView) {
        this.splashView = splashView;
        this.container = container;
        this.imageView = imageView;
        this.iconView = iconView;
    }

    @Override
    public void onLoadFailed(String requestUrl) {

    }

    @Override
    public void onLoadSuccess(String requestUrl, Bitmap bitmap) {
        // Loads for any other URL, and all failures, are ignored.
        if (TextUtils.equals(requestUrl, this.splashView.adOffer.imageUrl)) {
            // Posting defers sizing to the container's queue, so the runnable reads the
            // container's dimensions when it runs, not now.
            this.container.post(new BitmapSetRunnable(this, bitmap));
            Context context = this.splashView.getContext();
            BitmapLoadCallback callback = new BitmapLoadCallback(this);
            TaskManager.getInstance().runInBackground(new BitmapProcessTask(context, bitmap, callback));
        }
    }
}
