// Stand-in for com.belrenor.ads.ReviewReplyCardUpdater (the ad SDK behind com.belrenor; no registry serves it): the native banner that owns an event forwarder (the app's files name it so): its ad, its frequency control and its event report; no server here, so it keeps the last event.
package com.belrenor.ads;

import com.belrenor.core.BannerAd;
import com.belrenor.error.ErrorDetail;
import com.belrenor.frequency.FrequencyControl;

public class ReviewReplyCardUpdater {
    public BannerAd banner;
    public FrequencyControl frequency;
    public volatile String lastEvent;

    public void reportEvent(String event, String state, String message, ErrorDetail detail) {
        lastEvent = event + ":" + state;
    }
}
