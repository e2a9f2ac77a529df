// Stand-in for com.anythink.core.common.entity.TrackEvent (the AnyThink/TopOn ad SDK; no registry serves it): a tracked event of a placement request.
package com.anythink.core.common.entity;

public class TrackEvent {
    public String placementId;
    public String requestId;

    public String getPlacementId() {
        return placementId;
    }

    public String getRequestId() {
        return requestId;
    }
}
