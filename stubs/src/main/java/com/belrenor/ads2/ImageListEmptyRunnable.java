// Stand-in for com.belrenor.ads2.ImageListEmptyRunnable (the ad SDK behind com.belrenor; no registry serves it): tells the image-list callback that nothing loaded. With this stand-in no ad ever loads, so it is never posted; it holds its arguments and does nothing (its owner is taken as Object so a stand-in never depends on an SDK file that may be left out of the build).
package com.belrenor.ads2;

import java.util.List;

public class ImageListEmptyRunnable implements Runnable {
    public final Object loader;
    public final List bitmaps;

    public ImageListEmptyRunnable(Object loader, List bitmaps) {
        this.loader = loader;
        this.bitmaps = bitmaps;
    }

    @Override
    public void run() {
    }
}
