// Stand-in for com.anythink.core.common.tracking.monitor.TrackMonitor (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.common.tracking.monitor;

import com.anythink.core.common.entity.UnitGroupInfo;
public class TrackMonitor {
    public static void onTrack(int p0, UnitGroupInfo p1, boolean p2) { }
}
