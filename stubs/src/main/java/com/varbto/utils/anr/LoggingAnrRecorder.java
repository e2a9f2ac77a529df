// Stand-in for com.varbto.utils.anr.LoggingAnrRecorder (the com.varbto.utils SDK; not on Maven Central): keeps the last ANR timestamp it was told to delete.
package com.varbto.utils.anr;

public class LoggingAnrRecorder {

    public volatile long lastDeleted;

    public void onDelete(long timestamp) {
        lastDeleted = timestamp;
    }
}
