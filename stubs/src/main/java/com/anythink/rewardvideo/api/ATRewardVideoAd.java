// Stand-in for com.anythink.rewardvideo.api.ATRewardVideoAd (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.rewardvideo.api;

public class ATRewardVideoAd {
}
