/*
 * Makes the loading image fully opaque and starts an endless spin at constant speed, one turn per
 * second; exceptions are swallowed.
 */
package com.belrenor.ads2;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public final class LoadingSpinRunnable implements Runnable {

    public final LoadingOverlay loading;

    public LoadingSpinRunnable(LoadingOverlay loading) {
        this.loading = loading;
    }

    @Override
    public final void run() {
        try {
            loading.loadingImage.setAlpha(1f);
            // Pivots of 0.5 relative to self centre the rotation on the image, and -360 degrees
            // turns it counter-clockwise.
            Animation rotate = new RotateAnimation(0f, -360F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(1000L);
            rotate.setInterpolator(new LinearInterpolator());
            rotate.setRepeatCount(Animation.INFINITE);
            loading.loadingImage.startAnimation(rotate);
        } catch (Throwable throwable) {
        }
    }
}
