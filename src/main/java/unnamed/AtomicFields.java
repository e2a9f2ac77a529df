/*
 * Unsafe compare-and-swap on a future's field that retries while the field still holds expected,
 * and returns false once it holds another value.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class AtomicFields {
    public static boolean a(Unsafe unsafe, com.google.common.util.concurrent.AbstractFuture atomicOps, long offset, Object expected, Object update) {
        while (!unsafe.compareAndSwapObject(atomicOps, offset, expected, update)) {
            if (unsafe.getObject(atomicOps, offset) != expected) {
                return false;
            }
        }
        return true;
    }
}
