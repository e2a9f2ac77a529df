// Stand-in for com.varbto.utils.crash.LoggingCrashRecorder (the com.varbto.utils SDK; not on Maven Central): keeps the last crash timestamp it was told to delete.
package com.varbto.utils.crash;

public class LoggingCrashRecorder {

    public volatile long lastDeleted;

    public void onDelete(long timestamp) {
        lastDeleted = timestamp;
    }
}
