/*
 * Comparator over Comparable values with two shared instances: order 0 compares naturally and any
 * other order compares in reverse.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class ComparableOrder implements Comparator {
    /**
     * Shared singletons, so reversed() can hand back an existing instance instead of allocating a
     * new one.
     */
    public static final ComparableOrder ascending = new ComparableOrder(0);
    public static final ComparableOrder descending = new ComparableOrder(1);
    public final int order;

    public ComparableOrder(int i) {
        this.order = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                Intrinsics.checkNotNullParameter(comparable, "a");
                Intrinsics.checkNotNullParameter(comparable2, "b");
                // Natural order, so compare(1, 2) is negative; both arguments must be non-null
                // Comparables or the cast and null checks throw.
                return comparable.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                Intrinsics.checkNotNullParameter(comparable3, "a");
                Intrinsics.checkNotNullParameter(comparable4, "b");
                // Arguments are swapped, so compare(1, 2) is positive and sorting yields
                // descending order.
                return comparable4.compareTo(comparable3);
        }
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        switch (this.order) {
            case 0:
                return descending;
            default:
                return ascending;
        }
    }
}
