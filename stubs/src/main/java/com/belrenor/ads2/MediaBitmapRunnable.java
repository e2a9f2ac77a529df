// Stand-in for com.belrenor.ads2.MediaBitmapRunnable (the ad SDK behind com.belrenor; no registry serves it): keeps the media view's loaded bitmap shown once laid out. With this stand-in no ad ever loads, so it is never posted; it holds its arguments and does nothing (its owner is taken as Object so a stand-in never depends on an SDK file that may be left out of the build).
package com.belrenor.ads2;

import android.graphics.Bitmap;

public class MediaBitmapRunnable implements Runnable {
    public final Object holder;
    public final Bitmap bitmap;

    public MediaBitmapRunnable(Object holder, Bitmap bitmap) {
        this.holder = holder;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
    }
}
