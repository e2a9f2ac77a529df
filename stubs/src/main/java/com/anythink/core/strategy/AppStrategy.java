// Stand-in for com.anythink.core.strategy.AppStrategy (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.strategy;

public class AppStrategy {
    public long getTrackTimeout() { return 0; }
    public long getRetryDelay() { return 0; }
    public Object getTkInterval() { return null; }
    public Object getDaInterval() { return null; }
    public int getAnrSwitch() { return 0; }
    public int getAnrReportSwitch() { return 0; }
}
