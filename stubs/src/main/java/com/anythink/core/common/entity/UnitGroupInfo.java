// Stand-in for com.anythink.core.common.entity.UnitGroupInfo (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.common.entity;

public class UnitGroupInfo {
    public AdSource getAdSource() { return null; }
    public boolean getNetworkFirmId() { return false; }
    public boolean isHeaderBidding() { return false; }
    public Object getBidPrice() { return null; }

    public UnitGroupInfo getUnitGroupInfo() { return null; }
}
