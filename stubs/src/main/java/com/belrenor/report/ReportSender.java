// Stand-in for com.belrenor.report.ReportSender (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.report;

import com.belrenor.record.EventRecord;
public class ReportSender {
    public static void send(EventRecord p0) { }
}
