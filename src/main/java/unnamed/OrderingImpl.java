/*
 * Comparison step that turns each compared pair into LESS, GREATER or EQUAL by the sign of a
 * standard comparison; its result is 0.
 */
package unnamed;

import java.util.Comparator;

public final class OrderingImpl extends CompareResult {
    /**
     * Only the sign matters: -7 gives LESS, 3 gives GREATER and 0 gives EQUAL.
     */
    public static CompareResult fromSign(int i) {
        if (i < 0) {
            return CompareResult.LESS;
        }
        if (i > 0) {
            return CompareResult.GREATER;
        }
        return CompareResult.EQUAL;
    }

    @Override
    public final CompareResult compareInt(int i, int n) {
        return fromSign(Integer.compare(i, n));
    }

    @Override
    public final CompareResult compareLong(long n, long p1) {
        return fromSign(Long.compare(n, p1));
    }

    @Override
    public final CompareResult compareObject(Object o, Object o2, Comparator comparator) {
        return fromSign(comparator.compare(o, o2));
    }

    @Override
    public final CompareResult compareBooleanFalseFirst(boolean z, boolean z2) {
        return fromSign(Boolean.compare(z, z2));
    }

    @Override
    public final CompareResult compareBooleanTrueFirst(boolean z, boolean z2) {
        // The arguments are swapped so that true sorts first: (true, false) compares false with
        // true, which gives -1 and LESS.
        return fromSign(Boolean.compare(z2, z));
    }

    @Override
    public final int result() {
        return 0;
    }
}
