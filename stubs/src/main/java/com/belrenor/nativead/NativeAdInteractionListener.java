// Stand-in for com.belrenor.nativead.NativeAdInteractionListener (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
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
