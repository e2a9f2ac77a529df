// Stand-in for com.anythink.core.common.PlacementLoadRecorder (the AnyThink/TopOn ad SDK; no registry serves it): records finished loads; it counts them.
package com.anythink.core.common;

import com.anythink.core.common.entity.HomeSectionItemContent;

public class PlacementLoadRecorder {
    private static final PlacementLoadRecorder INSTANCE = new PlacementLoadRecorder();
    public static volatile int loaded;

    public static PlacementLoadRecorder getInstance() {
        return INSTANCE;
    }

    public static void onLoaded(HomeSectionItemContent item) {
        loaded++;
    }
}
