// Stand-in for com.anythink.rewardvideo.api.ATRewardVideoAd (the AnyThink/TopOn ad SDK; no registry serves it): loads report "no fill" and the ad is
// never ready, unless a test called ATSDK.setFillForTest(true); a shown test ad starts and closes
// without ever granting the reward (onReward is never called).
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStandIn;
import com.anythink.core.api.ATSDK;

public class ATRewardVideoAd {

    private final ATAdStandIn state = new ATAdStandIn();
    private volatile ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        state.load(() -> {
            ATRewardVideoListener l = listener;
            if (l != null) l.onRewardedVideoAdLoaded();
        }, error -> {
            ATRewardVideoListener l = listener;
            if (l != null) l.onRewardedVideoAdFailed(error);
        });
    }

    public boolean isAdReady() {
        return state.isReady();
    }

    public void show(Activity activity) {
        if (!state.consume()) return;
        final ATAdInfo info = new ATAdInfo();
        ATSDK.post(() -> {
            ATRewardVideoListener l = listener;
            if (l != null) {
                l.onRewardedVideoAdPlayStart(info);
                l.onRewardedVideoAdClosed(info);
            }
        });
    }
}
