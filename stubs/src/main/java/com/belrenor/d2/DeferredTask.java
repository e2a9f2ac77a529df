// Stand-in for com.belrenor.d2.DeferredTask (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.d2;

public class DeferredTask {
    public Object execute() { return null; }
}
