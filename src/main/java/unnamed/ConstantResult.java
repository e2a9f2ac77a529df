/*
 * A comparison result that is already decided. Every compare step returns the same object
 * unchanged, so later comparisons in a chain are skipped and result() yields the value fixed at
 * construction.
 */
package unnamed;

import java.util.Comparator;

public final class ConstantResult extends CompareResult {
    public final int value;

    public ConstantResult(int value) {
        this.value = value;
    }

    @Override
    public final int result() {
        return this.value;
    }

    @Override
    public final CompareResult compareObject(Object obj, Object obj2, Comparator comparator) {
        // Neither the arguments nor the comparator are ever read.
        return this;
    }

    @Override
    public final CompareResult compareInt(int n, int n2) {
        return this;
    }

    @Override
    public final CompareResult compareLong(long n, long n2) {
        return this;
    }

    @Override
    public final CompareResult compareBooleanFalseFirst(boolean p1, boolean p2) {
        return this;
    }

    @Override
    public final CompareResult compareBooleanTrueFirst(boolean p1, boolean p2) {
        return this;
    }
}
