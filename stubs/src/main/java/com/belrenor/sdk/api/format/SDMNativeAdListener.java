// Stand-in for com.belrenor.sdk.api.format.SDMNativeAdListener (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.api.format;

public interface SDMNativeAdListener {
    public void onAdShow() { }
    public void onAdClick() { }
    public void onAdClosed() { }
    public void onDeeplinkCallback(boolean p0) { }

    public void onShowFailed(Object p0) { }
}
