/*
 * ThreadSafeHeap subclass that adds one mutable long timestamp field.
 */
package unnamed;

import kotlinx.coroutines.internal.ThreadSafeHeap;

public final class TimedBase extends ThreadSafeHeap {
   public long timestamp;
}
