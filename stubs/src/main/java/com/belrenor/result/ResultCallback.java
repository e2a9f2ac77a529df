// Stand-in for com.belrenor.result.ResultCallback (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.result;

public interface ResultCallback {
    void onResult(int click_mode, int click_area);
}
