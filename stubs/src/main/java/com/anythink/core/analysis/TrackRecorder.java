// Stand-in for com.anythink.core.analysis.TrackRecorder (the AnyThink/TopOn ad SDK; no registry serves it): records tracked events; it counts them.
package com.anythink.core.analysis;

import com.anythink.core.common.entity.TrackEvent;
import com.anythink.core.common.entity.UnitGroupInfo;

public class TrackRecorder {
    private static final TrackRecorder INSTANCE = new TrackRecorder();
    public volatile int recorded;

    public static TrackRecorder getInstance() {
        return INSTANCE;
    }

    public void record(TrackEvent event, UnitGroupInfo unit) {
        recorded++;
    }
}
