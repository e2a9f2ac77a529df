// Part of the stand-in for the AnyThink/TopOn ad SDK (the AnyThink/TopOn ad SDK; no registry serves it): the load state the three ad formats share.
// A load fails with "no fill" unless ATSDK.setFillForTest(true) was called by a test.
package com.anythink.core.api;

public final class ATAdStandIn {

    private volatile boolean ready;

    /** Runs onLoaded or onNoFill(error) on the main thread, as the SDK does. */
    public void load(final Runnable onLoaded, final java.util.function.Consumer<AdError> onNoFill) {
        final boolean fill = ATSDK.isFillForTest();
        ready = false;
        ATSDK.post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    ready = true;
                    if (onLoaded != null) onLoaded.run();
                } else if (onNoFill != null) {
                    onNoFill.accept(AdError.noFill());
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Showing uses the ad up; false when nothing was loaded. */
    public boolean consume() {
        boolean was = ready;
        ready = false;
        return was;
    }
}
