// Stand-in for com.anythink.core.common.report.LogReporter (the AnyThink/TopOn ad SDK; no registry serves it): the SDK's error log; no SDK server here, so nothing is sent.
package com.anythink.core.common.report;

public class LogReporter {
    public static void report(String key, String message, String extra) {
    }
}
