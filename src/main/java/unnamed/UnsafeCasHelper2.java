package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCasHelper2 {
    // Retries the swap while the field still holds the expected value
    public static boolean compareAndSetObjectField(Unsafe unsafe, com.google.common.util.concurrent.AbstractFuture atomicOps, long offset,
            Object expected, Object update) {
        do {
            if (unsafe.compareAndSwapObject(atomicOps, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(atomicOps, offset) == expected);
        return false;
    }
}
