// Stand-in for com.belrenor.sdk.api.format.SDMNativeAdListener (the ad SDK behind com.belrenor; no registry serves it): the app-facing native-ad listener.
package com.belrenor.sdk.api.format;

import com.belrenor.error.AdError;

public interface SDMNativeAdListener {
    void onAdShow();

    void onAdClick();

    void onAdClosed();

    void onDeeplinkCallback(boolean success);

    void onShowFailed(AdError error);
}
