// Stand-in for com.varbto.utils.anr.LoggingAnrRecorder (the com.varbto.utils SDK; no registry serves it): only the members the app calls.
package com.varbto.utils.anr;

public class LoggingAnrRecorder {
    public Object onDelete(long p0) { return null; }
}
