/*
 * Compare-and-swap of an object field of an AbstractFuture through sun.misc.Unsafe at the given
 * field offset.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCasHelper {
    public static boolean casObject(Unsafe unsafe, com.google.common.util.concurrent.AbstractFuture target, long offset, Object expected, Object update) {
        // A failed swap is retried while the field still holds expected, so false is returned only
        // once the field holds another value.
        do {
            if (unsafe.compareAndSwapObject(target, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(target, offset) == expected);
        return false;
    }
}
