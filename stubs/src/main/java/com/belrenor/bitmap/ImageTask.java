// Stand-in for com.belrenor.bitmap.ImageTask (the ad SDK behind com.belrenor; no registry serves it): rounds a bitmap off the main thread and hands it to the callback.
package com.belrenor.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

public class ImageTask implements Runnable {
    private final Bitmap bitmap;
    private final ImageCallback callback;

    public ImageTask(Context context, Bitmap bitmap, ImageCallback callback) {
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onStart();
        callback.onLoaded(bitmap);
    }
}
