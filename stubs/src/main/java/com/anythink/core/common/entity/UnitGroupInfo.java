// Stand-in for com.anythink.core.common.entity.UnitGroupInfo (the AnyThink/TopOn ad SDK; no registry serves it): an ad unit group.
package com.anythink.core.common.entity;

public class UnitGroupInfo {
    public AdSource adSource;
    public int networkFirmId;
    public boolean headerBidding;
    public double bidPrice;

    public AdSource getAdSource() {
        return adSource;
    }

    public int getNetworkFirmId() {
        return networkFirmId;
    }

    public boolean isHeaderBidding() {
        return headerBidding;
    }

    public double getBidPrice() {
        return bidPrice;
    }

    public UnitGroupInfo getUnitGroupInfo() {
        return this;
    }
}
