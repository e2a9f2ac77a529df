// Stand-in for com.belrenor.tracking.AdTracker (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.tracking;

import com.belrenor.setting.AdSetting;
import com.belrenor.offer.AdOffer;
public class AdTracker {
    public static void trackVideoEvent(AdSetting p0, AdOffer p1, int p2, Object p3) { }
}
