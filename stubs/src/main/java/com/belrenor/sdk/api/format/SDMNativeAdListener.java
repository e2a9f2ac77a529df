// Stand-in for com.belrenor.sdk.api.format.SDMNativeAdListener (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.api.format;

public interface SDMNativeAdListener {
    void onAdShow();
    void onAdClick();
    void onAdClosed();
    void onDeeplinkCallback(boolean p0);

    void onShowFailed(Object p0);
}
