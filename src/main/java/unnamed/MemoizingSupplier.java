/*
 * Wraps a supplier so its get runs at most once and the first result is returned on every later
 * call, using double-checked locking on a private lock. After the call, SENTINEL replaces the
 * delegate. That marks the value as ready and drops the reference to the original supplier.
 */
package unnamed;

import java.util.function.Supplier;

public final class MemoizingSupplier implements Supplier {

    public static final Supplier SENTINEL = () -> {
        throw new IllegalStateException();
    };
    public final Object lock;
    public volatile Supplier delegate;
    public Object value;

    public MemoizingSupplier(Supplier delegate) {
        this.lock = new Object();
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Supplier sentinel = SENTINEL;
        // The volatile read of delegate pairs with the write made after value is set, so a thread
        // that sees SENTINEL also sees value.
        if (delegate != (Supplier) sentinel) {
            synchronized (lock) {
                if (delegate != (Supplier) sentinel) {
                    // If the delegate throws, delegate stays unchanged and a later get tries
                    // again.
                    Object result = delegate.get();
                    value = result;
                    delegate = (Supplier) sentinel;
                    return result;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        Object delegate = this.delegate;
        if (delegate == SENTINEL) {
            // Once the value is computed, the description shows the cached value instead of the
            // supplier.
            delegate = "<supplier that returned " + value + ">";
        }
        return new StringBuilder("Suppliers.memoize(").append(delegate).append(")").toString();
    }
}
