// Stand-in for com.varbto.utils.crash.LoggingCrashRecorder (the com.varbto.utils SDK; no registry serves it): only the members the app calls.
package com.varbto.utils.crash;

public class LoggingCrashRecorder {
    public Object onDelete(long p0) { return null; }
}
