// Stand-in for com.anythink.splashad.api.ATSplashAd (the AnyThink/TopOn ad SDK; no registry serves it): loads report "no fill" (onNoAdError) and the ad
// is never ready, unless a test called ATSDK.setFillForTest(true); a shown test ad shows and is dismissed at once.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStandIn;
import com.anythink.core.api.ATSDK;

import java.util.HashMap;
import java.util.Map;

public class ATSplashAd {

    private final ATAdStandIn state = new ATAdStandIn();
    private volatile ATSplashAdListener listener;
    private final Map<String, Object> localExtra = new HashMap<>();

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener, int fetchAdTimeout) {
        this.listener = listener;
    }

    public void setAdListener(ATSplashAdListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) localExtra.putAll(extra);
    }

    public void loadAd() {
        state.load(() -> {
            ATSplashAdListener l = listener;
            if (l != null) l.onAdLoaded(false);
        }, error -> {
            ATSplashAdListener l = listener;
            if (l != null) l.onNoAdError(error);
        });
    }

    public boolean isAdReady() {
        return state.isReady();
    }

    public void show(Activity activity, ViewGroup container) {
        if (!state.consume()) return;
        final ATAdInfo info = new ATAdInfo();
        ATSDK.post(() -> {
            ATSplashAdListener l = listener;
            if (l != null) {
                l.onAdShow(info);
                l.onAdDismiss(info, new ATSplashAdExtraInfo());
            }
        });
    }

    public void onDestory() {
        listener = null;
        state.consume();
    }
}
