// Stand-in for com.anythink.core.common.PlacementEventRecorder (the AnyThink/TopOn ad SDK; no registry serves it): records loads and shows per placement; it counts them.
package com.anythink.core.common;

public class PlacementEventRecorder {
    private static final PlacementEventRecorder INSTANCE = new PlacementEventRecorder();
    public volatile int loaded;
    public volatile int shown;

    public static PlacementEventRecorder getInstance() {
        return INSTANCE;
    }

    public void recordLoaded(String placementId, String requestId, String adFormat) {
        loaded++;
    }

    public void recordShown(String placementId, String requestId, String adFormat) {
        shown++;
    }
}
