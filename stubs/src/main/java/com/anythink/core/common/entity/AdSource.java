// Stand-in for com.anythink.core.common.entity.AdSource (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.common.entity;

public class AdSource {
    public Object getSortPrice() { return null; }

    public Object isHbPriority() { return null; }
}
