/*
 * Constants for a coroutine semaphore: two tuning values read from system properties and four
 * named Symbol markers.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class ScheduleDefaults {
    /**
     * Default 100, accepted range 1 to Integer.MAX_VALUE. It is read once at class initialization,
     * as is segmentSize, whose default is 16.
     */
    public static final int maxSpinCycles = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100, 1, Integer.MAX_VALUE);
    public static final Symbol PERMIT = new Symbol("PERMIT");
    public static final Symbol TAKEN = new Symbol("TAKEN");
    public static final Symbol BROKEN = new Symbol("BROKEN");
    public static final Symbol CANCELLED = new Symbol("CANCELLED");
    public static final int segmentSize = SystemPropsKt.systemProp("kotlinx.coroutines.semaphore.segmentSize", 16, 1, Integer.MAX_VALUE);
}
