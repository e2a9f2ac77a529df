// Stand-in for com.anythink.core.common.entity.TrackEvent (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.common.entity;

public class TrackEvent {
    public Object getPlacementId() { return null; }
    public Object getRequestId() { return null; }
}
