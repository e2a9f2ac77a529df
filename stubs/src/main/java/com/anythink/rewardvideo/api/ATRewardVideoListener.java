// Stand-in for com.anythink.rewardvideo.api.ATRewardVideoListener (the AnyThink/TopOn ad SDK; no registry serves it): the callbacks the app implements (this stand-in never calls onReward).
package com.anythink.rewardvideo.api;

import com.anythink.core.api.AdError;
import com.anythink.core.api.ATAdInfo;
public interface ATRewardVideoListener {
    void onReward(ATAdInfo adInfo);
    void onRewardedVideoAdClosed(ATAdInfo adInfo);
    void onRewardedVideoAdFailed(AdError adError);
    void onRewardedVideoAdLoaded();
    void onRewardedVideoAdPlayClicked(ATAdInfo adInfo);
    void onRewardedVideoAdPlayEnd(ATAdInfo adInfo);
    void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo);
    void onRewardedVideoAdPlayStart(ATAdInfo adInfo);
}
