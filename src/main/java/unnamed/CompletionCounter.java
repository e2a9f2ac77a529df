/*
 * Holds config endpoints with a volatile count of those not yet completed, which starts at the
 * array length (zero for an empty array).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionCounter {

    /**
     * The field updater allows atomic changes to the count without an AtomicInteger object per
     * instance.
     */
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletionCounter.class, "notCompletedCount$volatile");
    public final ConfigEndpoint[] endpoints;
    private volatile int notCompletedCount$volatile;

    public CompletionCounter(ConfigEndpoint[] configEndpointArr) {
        this.endpoints = configEndpointArr;
        this.notCompletedCount$volatile = configEndpointArr.length;
    }
}
