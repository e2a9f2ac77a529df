/*
 * Decrements the shared counter under its monitor and returns the new value, so 3 becomes 2.
 */
package unnamed;

public final class CountDecrementer extends RemainingCountHelper {
    @Override
    public final int decrement(AtomicHelperBase syncCounter) {
        synchronized (syncCounter) {
            int i = syncCounter.i;
            syncCounter.i = i - 1;
            return i - 1;
        }
    }
}
