/*
 * Takes the result of a background bitmap processing task that SplashImageCallback starts, and
 * shows the processed bitmap in that holder's icon view. Failures are ignored.
 */
package com.belrenor.ads2;

import android.graphics.Bitmap;

import com.belrenor.bitmap.BitmapProcessCallback;

public final class BitmapLoadCallback implements BitmapProcessCallback {

    public final SplashImageCallback holder;

    @Override
    public final void onFailed() {
    }

    @Override
    public final void onSuccess(Bitmap bitmap) {
        this.holder.iconView.setImageBitmap(bitmap);
    }

    public BitmapLoadCallback(SplashImageCallback holder) {
        this.holder = holder;
    }
}
