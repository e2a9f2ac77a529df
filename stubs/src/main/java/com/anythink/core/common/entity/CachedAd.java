// Stand-in for com.anythink.core.common.entity.CachedAd (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.common.entity;

public class CachedAd {
    public Object getStatus() { return null; }
    public HomeSectionItemContent getTrackInfo() { return null; }
    public UnitGroupInfo getBaseAd() { return null; }
}
