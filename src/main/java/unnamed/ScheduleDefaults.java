package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class ScheduleDefaults {
    /**
     * Both system properties are read once, when this class initializes; changing them afterwards
     * has no effect.
     */
    public static final int maxSpinCycles = MathUtils2.getIntProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final Symbol PERMIT = new Symbol("PERMIT", 1);
    public static final Symbol TAKEN = new Symbol("TAKEN", 1);
    public static final Symbol BROKEN = new Symbol("BROKEN", 1);
    public static final Symbol CANCELLED = new Symbol("CANCELLED", 1);
    public static final int segmentSize = MathUtils2.getIntProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
