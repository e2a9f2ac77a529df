/*
 * Thread-safe lazy value: the first getValue runs the initializer under a lock and caches the
 * result, and later calls return it without locking.
 */
package unnamed;

import java.io.Serializable;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazy implements ValueSupplier, Serializable {
    /**
     * Cleared after use so that objects it captures can be collected.
     */
    public Function0 initializer;
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    @Override // unnamed.ValueSupplier
    public final Object getValue() {
        Object obj = this.value;
        Object obj2 = UNINITIALIZED_VALUE.INSTANCE;
        // The fast path reads the volatile field without locking; the second read under the lock
        // stops two threads from both running the initializer.
        if (obj != obj2) {
            return obj;
        }
        Object obj3;
        synchronized (this.lock) {
            obj3 = this.value;
            if (obj3 == obj2) {
                Function0 function0 = this.initializer;
                Intrinsics.checkNotNull(function0);
                // If the initializer throws, value stays uninitialized and the initializer is
                // kept, so the next call retries.
                obj3 = function0.invoke();
                this.value = obj3;
                this.initializer = null;
            }
        }
        return obj3;
    }

    @Override
    public final String toString() {
        // Printing never forces initialization.
        return this.value != UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
