// Stand-in for com.belrenor.ads2.LoadingDetachRunnable (the ad SDK behind com.belrenor; no registry serves it): detaches the loading overlay's image from its parent. With this stand-in no ad ever loads, so it is never posted; it holds its arguments and does nothing (its owner is taken as Object so a stand-in never depends on an SDK file that may be left out of the build).
package com.belrenor.ads2;

public class LoadingDetachRunnable implements Runnable {
    public final Object overlay;

    public LoadingDetachRunnable(Object overlay) {
        this.overlay = overlay;
    }

    @Override
    public void run() {
    }
}
