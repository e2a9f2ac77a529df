// Stand-in for com.belrenor.report.AdEventReporter (the ad SDK behind com.belrenor; no registry serves it): reports an ad event; no server here, so it keeps the last one.
package com.belrenor.report;

public class AdEventReporter {
    public volatile int lastType;
    public volatile int lastArea;

    public void report(int type, int area) {
        lastType = type;
        lastArea = area;
    }
}
