/*
 * Chained comparison: each compare method returns a CompareResult that takes the next comparison,
 * and result() yields the final int. EQUAL starts a chain, while LESS and GREATER are built with
 * -1 and 1.
 */
package unnamed;

import java.util.Comparator;

public abstract class CompareResult {
    public static final OrderingImpl EQUAL = new OrderingImpl();
    public static final ConstantResult LESS = new ConstantResult(-1);
    public static final ConstantResult GREATER = new ConstantResult(1);

    public abstract CompareResult compareBooleanFalseFirst(boolean left, boolean right);

    public abstract CompareResult compareBooleanTrueFirst(boolean left, boolean right);

    public abstract CompareResult compareInt(int left, int right);

    public abstract CompareResult compareLong(long left, long right);

    public abstract CompareResult compareObject(Object left, Object right, Comparator comparator);

    public abstract int result();
}
