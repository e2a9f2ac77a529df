// Stand-in for com.aegis.verbanr.VerbAnrHandler (an ANR-dump SDK; not on Maven Central): the native
// dump/monitor steps are absent, so they do nothing and report success (0); the handler keeps the
// config and dump directory callers give it and the last failure callers report.
package com.aegis.verbanr;

import java.io.File;

public class VerbAnrHandler {

    /** The handler the app installed, read by later callers. */
    public static volatile VerbAnrHandler c;

    /** The app's config object. */
    public Object a;

    /** The dump directory. */
    public File b;

    public volatile int lastFailedPosition = -1;
    public volatile String lastFailedPayload;

    public static int initDumpStack(String dumpDir, String extra) {
        return 0;
    }

    public static int initVerb() {
        return 0;
    }

    public void a(int position, String payload) {
        lastFailedPosition = position;
        lastFailedPayload = payload;
    }
}
