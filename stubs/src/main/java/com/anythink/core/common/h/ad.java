// Stand-in for com.anythink.core.common.h.ad (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): an ad source: sort price and whether it has header-bidding priority.
package com.anythink.core.common.h;

public class ad {
    public double sortPrice;
    public boolean hbPriority;

    public double getSortPrice() {
        return sortPrice;
    }

    public boolean r() {
        return hbPriority;
    }
}
