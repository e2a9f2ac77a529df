// Stand-in for com.varbto.utils.anr.AnrHandler (the com.varbto.utils SDK; no registry serves it): only the members the app calls.
package com.varbto.utils.anr;

import java.io.File;
public class AnrHandler {
    public Object process(File p0) { return null; }
}
