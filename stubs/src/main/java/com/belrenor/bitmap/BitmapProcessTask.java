// Stand-in for com.belrenor.bitmap.BitmapProcessTask (the ad SDK behind com.belrenor; no registry serves it): processes (blurs) a bitmap off the main thread; the stand-in hands it on as it is.
package com.belrenor.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

public class BitmapProcessTask implements Runnable {
    private final Bitmap bitmap;
    private final BitmapProcessCallback callback;
    private final ImageCallback imageCallback;

    public BitmapProcessTask(Context context, Bitmap bitmap, BitmapProcessCallback callback) {
        this.bitmap = bitmap;
        this.callback = callback;
        this.imageCallback = null;
    }

    public BitmapProcessTask(Context context, Bitmap bitmap, ImageCallback callback) {
        this.bitmap = bitmap;
        this.callback = null;
        this.imageCallback = callback;
    }

    @Override
    public void run() {
        if (imageCallback != null) {
            imageCallback.onStart();
            imageCallback.onLoaded(bitmap);
        } else if (bitmap == null) {
            callback.onFailed();
        } else {
            callback.onSuccess(bitmap);
        }
    }
}
