// Stand-in for com.anythink.interstitial.api.ATInterstitialListener (the AnyThink/TopOn ad SDK; no registry serves it): the callbacks the app implements (this stand-in never calls onReward).
package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;
import com.anythink.core.api.ATAdInfo;
public interface ATInterstitialListener {
    void onInterstitialAdClicked(ATAdInfo info);
    void onInterstitialAdClose(ATAdInfo info);
    void onInterstitialAdLoadFail(AdError adError);
    void onInterstitialAdLoaded();
    void onInterstitialAdShow(ATAdInfo info);
    void onInterstitialAdVideoEnd(ATAdInfo info);
    void onInterstitialAdVideoError(AdError adError);
    void onInterstitialAdVideoStart(ATAdInfo info);
}
