// Stand-in for com.anythink.core.common.tracking.scheduler.sender.TrackSender (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.common.tracking.scheduler.sender;

public class TrackSender {
    public static void getInstance() { }
    public static void flushTrackEvents(boolean p0) { }
    public static void flushDataEvents(boolean p0) { }
}
