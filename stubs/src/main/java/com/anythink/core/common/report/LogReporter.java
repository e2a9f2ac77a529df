// Stand-in for com.anythink.core.common.report.LogReporter (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.common.report;

public class LogReporter {
    public static void report(String p0, String p1, String p2) { }
}
