// Stand-in for com.belrenor.s4.TaskHandler (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.s4;

import java.util.concurrent.atomic.AtomicBoolean;
public class TaskHandler {
    public Object handle(String p0, byte[] p1, String p2, AtomicBoolean p3) { return null; }
}
