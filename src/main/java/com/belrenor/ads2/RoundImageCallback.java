/*
 * Image callback paired with AsseblemCardImageListener: the processed bitmap from its ImageTask
 * goes into that listener's icon view, and the start signal is ignored.
 */
package com.belrenor.ads2;

import android.graphics.Bitmap;

import com.belrenor.bitmap.ImageCallback;

public final class RoundImageCallback implements ImageCallback {

    public final AsseblemCardImageListener holder;

    public RoundImageCallback(AsseblemCardImageListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onLoaded(Bitmap roundImage) {
        holder.iconView.setImageBitmap(roundImage);
    }
}
