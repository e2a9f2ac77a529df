// Stand-in for com.anythink.core.common.tracking.monitor.TrackMonitor (the AnyThink/TopOn ad SDK; no registry serves it): watches tracking calls; nothing to watch here.
package com.anythink.core.common.tracking.monitor;

import com.anythink.core.common.entity.UnitGroupInfo;

public class TrackMonitor {
    public static void onTrack(int trackType, UnitGroupInfo unit, boolean fromCache) {
    }
}
