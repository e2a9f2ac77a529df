// Stand-in for com.belrenor.report.ReportSender (the ad SDK behind com.belrenor; no registry serves it): sends event records; no ad server here, so it keeps the last one.
package com.belrenor.report;

import com.belrenor.record.EventRecord;

public class ReportSender {
    public static volatile EventRecord last;

    public static void send(EventRecord record) {
        last = record;
    }
}
