// Stand-in for com.varbto.utils.anr.AnrHandler (the com.varbto.utils SDK; not on Maven Central): a dump file handed over is not uploaded; it is counted.
package com.varbto.utils.anr;

import java.io.File;

public class AnrHandler {

    public volatile int processed;

    public void process(File dump) {
        processed++;
    }
}
