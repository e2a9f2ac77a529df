// Stand-in for com.anythink.core.common.entity.AdSource (the AnyThink/TopOn ad SDK; no registry serves it): an ad source.
package com.anythink.core.common.entity;

public class AdSource {
    public double sortPrice;
    public boolean hbPriority;

    public double getSortPrice() {
        return sortPrice;
    }

    public boolean isHbPriority() {
        return hbPriority;
    }
}
