// Stand-in for com.belrenor.core.BannerAd (the ad SDK behind com.belrenor; no registry serves it): a loaded banner: its slot record and tracking ids.
package com.belrenor.core;

import com.belrenor.model.AdInfo;
import com.belrenor.record.TrackRecord;

public class BannerAd {
    public AdInfo adInfo;
    public TrackRecord trackRecord;
}
