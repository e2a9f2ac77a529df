// Stand-in for com.belrenor.d2.DeferredTask (the ad SDK behind com.belrenor; no registry serves it): work the SDK defers; none is queued here.
package com.belrenor.d2;

public class DeferredTask {
    public void execute() {
    }
}
