// Stand-in for com.belrenor.report.AdEventReporter (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.report;

public class AdEventReporter {
    public void report(int p0, int p1) { }
}
