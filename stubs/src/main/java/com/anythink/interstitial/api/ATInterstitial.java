// Stand-in for com.anythink.interstitial.api.ATInterstitial (the AnyThink/TopOn ad SDK; no registry serves it): loads report "no fill" and the ad is
// never ready, unless a test called ATSDK.setFillForTest(true); a shown test ad shows and closes at once.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStandIn;
import com.anythink.core.api.ATSDK;

public class ATInterstitial {

    private final ATAdStandIn state = new ATAdStandIn();
    private volatile ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        state.load(() -> {
            ATInterstitialListener l = listener;
            if (l != null) l.onInterstitialAdLoaded();
        }, error -> {
            ATInterstitialListener l = listener;
            if (l != null) l.onInterstitialAdLoadFail(error);
        });
    }

    public boolean isAdReady() {
        return state.isReady();
    }

    public void show(Activity activity) {
        if (!state.consume()) return;
        final ATAdInfo info = new ATAdInfo();
        ATSDK.post(() -> {
            ATInterstitialListener l = listener;
            if (l != null) {
                l.onInterstitialAdShow(info);
                l.onInterstitialAdClose(info);
            }
        });
    }
}
