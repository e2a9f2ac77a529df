package unnamed;

/**
 * Counts down the futures an aggregate future still waits for (AtomicHelperBase.i), atomically;
 * AtomicHelperBase picks the field-updater helper, or the locking one when updaters fail.
 */
public abstract class RemainingCountHelper {
    /** Lowers the remaining count by one and returns the new count. */
    public abstract int decrement(AtomicHelperBase state);
}
