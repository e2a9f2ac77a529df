// Stand-in for com.belrenor.result.ResultCallback (the ad SDK behind com.belrenor; no registry serves it): receives a view's (click mode, click area) result.
package com.belrenor.result;

public interface ResultCallback {
    void onResult(int clickMode, int clickArea);
}
