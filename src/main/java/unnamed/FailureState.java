/*
 * Pairs a failure's cause with an int flag for whether it was handled (1 for handled, 0 for not).
 * The flag is volatile and changed atomically through the shared static updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class FailureState {
    // Updates the handled flag; the field is looked up by name.
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(FailureState.class, "_handled$volatile");

    public final Throwable cause;
    private volatile int _handled$volatile;

    public FailureState(Throwable th, boolean z) {
        this.cause = th;
        this._handled$volatile = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "[" + this.cause + "]";
    }
}
