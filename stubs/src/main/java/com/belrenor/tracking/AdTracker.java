// Stand-in for com.belrenor.tracking.AdTracker (the ad SDK behind com.belrenor; no registry serves it): tracks video events; no ad server here, so it keeps the last message.
package com.belrenor.tracking;

import com.belrenor.offer.AdOffer;
import com.belrenor.setting.AdSetting;

public class AdTracker {
    public static volatile String lastMessage;

    public static void trackVideoEvent(AdSetting setting, AdOffer offer, int event, String message) {
        lastMessage = message;
    }
}
