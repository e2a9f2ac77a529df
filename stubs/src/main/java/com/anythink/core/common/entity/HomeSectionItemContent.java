// Stand-in for com.anythink.core.common.entity.HomeSectionItemContent (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.common.entity;

public class HomeSectionItemContent {
    public String getPlacementId() { return null; }
    public String getSectionId() { return null; }
    public Object getRequestType() { return null; }
}
