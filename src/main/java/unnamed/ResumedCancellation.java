/*
 * Failure state with an extra int field that is changed only atomically through the shared static
 * resumedUpdater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumedCancellation extends FailureState {
    /**
     * The field name string must match the declared field exactly, or creating the updater fails
     * when the class loads.
     */
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumedCancellation.class, "_resumed$volatile");
    // accessed through resumedUpdater
    private volatile int _resumed$volatile;

    public ResumedCancellation(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
