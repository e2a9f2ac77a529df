package unnamed;

/**
 * Adds a mutable timestamp to HeapHolder.
 */
public final class TimedBase extends HeapHolder {
   public long timestamp;
}
