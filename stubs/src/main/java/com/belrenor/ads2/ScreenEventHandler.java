// Stand-in for com.belrenor.ads2.ScreenEventHandler (the ad SDK behind com.belrenor; no registry serves it): receives a full-screen view's back key and impression/click events.
package com.belrenor.ads2;

public interface ScreenEventHandler {
    boolean onBackPressed();

    void onEvent(int impressionState, int clickState);
}
