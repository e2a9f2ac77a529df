package unnamed;

/**
 * Decrements under the counter's own lock and returns the new value.
 */
public final class CountDecrementer extends MathUtils2 {
    @Override
    public final int decrement(SyncCounter syncCounter) {
        synchronized (syncCounter) {
            int i = syncCounter.count;
            syncCounter.count = i - 1;
            return i - 1;
        }
    }
}
