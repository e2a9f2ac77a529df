// Stand-in for com.anythink.core.common.h.bx (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): an ad unit group: Y() source, X() header bidding, aK() bid price, n() network firm id, bo() bid type.
package com.anythink.core.common.h;

public class bx {
    public ad source;
    public boolean headerBidding;
    public double bidPrice;
    public int networkFirmId;
    public int bidType;

    public ad Y() {
        return source;
    }

    public boolean X() {
        return headerBidding;
    }

    public double aK() {
        return bidPrice;
    }

    public int n() {
        return networkFirmId;
    }

    public int bo() {
        return bidType;
    }

    public bx getUnitGroupInfo() {
        return this;
    }
}
