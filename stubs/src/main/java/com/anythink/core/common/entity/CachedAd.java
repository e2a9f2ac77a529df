// Stand-in for com.anythink.core.common.entity.CachedAd (the AnyThink/TopOn ad SDK; no registry serves it): a cached ad (status 0 = usable).
package com.anythink.core.common.entity;

public class CachedAd {
    public int status;
    public HomeSectionItemContent trackInfo;
    public UnitGroupInfo baseAd;

    public int getStatus() {
        return status;
    }

    public HomeSectionItemContent getTrackInfo() {
        return trackInfo;
    }

    public UnitGroupInfo getBaseAd() {
        return baseAd;
    }
}
