package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * RemainingCountHelper over field updaters of AtomicHelperBase's seen-exceptions set (h) and
 * remaining count (i).
 */
public final class ReflectionAtomicHelper extends RemainingCountHelper {
    public final AtomicReferenceFieldUpdater seenExceptionsUpdater;
    public final AtomicIntegerFieldUpdater remainingCountUpdater;

    public ReflectionAtomicHelper(AtomicReferenceFieldUpdater seenExceptionsUpdater, AtomicIntegerFieldUpdater remainingCountUpdater) {
        this.seenExceptionsUpdater = seenExceptionsUpdater;
        this.remainingCountUpdater = remainingCountUpdater;
    }

    @Override
    public int decrement(AtomicHelperBase state) {
        return remainingCountUpdater.decrementAndGet(state);
    }
}
