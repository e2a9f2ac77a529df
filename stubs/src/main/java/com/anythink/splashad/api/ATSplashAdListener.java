// Stand-in for com.anythink.splashad.api.ATSplashAdListener (the AnyThink/TopOn ad SDK; no registry serves it): the callbacks the app implements (this stand-in never calls onReward).
package com.anythink.splashad.api;

import com.anythink.core.api.AdError;
import com.anythink.core.api.ATAdInfo;
public interface ATSplashAdListener {
    void onAdClick(ATAdInfo adInfo);
    void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo extraInfo);
    void onAdLoadTimeout();
    void onAdLoaded(boolean isTimeout);
    void onAdShow(ATAdInfo adInfo);
    void onNoAdError(AdError adError);
}
