// Stand-in for com.belrenor.nativead.NativeAdInteractionListener (the ad SDK behind com.belrenor; no registry serves it): a rendered native ad's events.
package com.belrenor.nativead;

import com.belrenor.render.RenderError;

public interface NativeAdInteractionListener {
    void onAdShow(RenderedAd ad);

    void onAdClick(RenderedAd ad);

    void onAdClosed();

    void onDeeplinkCallback(boolean resp);

    void onShowFailed(RenderError error);

    void onError(int errorType);
}
