// Stand-in for com.belrenor.core.BannerAd (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.core;

import com.belrenor.record.TrackRecord;
import com.belrenor.model.AdInfo;
public class BannerAd {
    public AdInfo adInfo;
    public TrackRecord trackRecord;
}
