// Stand-in for com.belrenor.ads2.CardImageSetRunnable (the ad SDK behind com.belrenor; no registry serves it): shows the card's loaded image in its logo view. With this stand-in no ad ever loads, so it is never posted; it holds its arguments and does nothing (its owner is taken as Object so a stand-in never depends on an SDK file that may be left out of the build).
package com.belrenor.ads2;

import android.graphics.Bitmap;

public class CardImageSetRunnable implements Runnable {
    public final Object holder;
    public final Bitmap bitmap;

    public CardImageSetRunnable(Object holder, Bitmap bitmap) {
        this.holder = holder;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
    }
}
