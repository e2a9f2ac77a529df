// Stand-in for com.belrenor.s4.TaskHandler (the ad SDK behind com.belrenor; no registry serves it): the SDK's request handler; with no ad backend it does nothing.
package com.belrenor.s4;

import java.util.concurrent.atomic.AtomicBoolean;

public class TaskHandler {
    public void handle(String key, byte[] body, String extra, AtomicBoolean cancelled) {
    }
}
