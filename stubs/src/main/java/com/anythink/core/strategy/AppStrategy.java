// Stand-in for com.anythink.core.strategy.AppStrategy (the AnyThink/TopOn ad SDK; no registry serves it): the app strategy; with no SDK server all switches are off and intervals 0.
package com.anythink.core.strategy;

public class AppStrategy {
    public long getTrackTimeout() {
        return 0L;
    }

    public long getRetryDelay() {
        return 0L;
    }

    public long getTkInterval() {
        return 0L;
    }

    public long getDaInterval() {
        return 0L;
    }

    public int getAnrSwitch() {
        return 0;
    }

    public int getAnrReportSwitch() {
        return 0;
    }
}
