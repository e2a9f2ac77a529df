/*
 * An immutable, serializable pair of two nullable values with value equality. Two pairs are equal
 * when both components are equal, nulls included.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Pair2 implements Serializable {
    public final Object first;
    public final Object second;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 other = (Pair2) obj;
        // Intrinsics.areEqual treats two nulls as equal, and otherwise compares the components
        // with equals.
        if (Intrinsics.areEqual(first, other.first)) {
            if (Intrinsics.areEqual(second, other.second)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int secondHash = 0;
        int firstHash = first == null ? 0 : first.hashCode();
        if (second != null) {
            secondHash = second.hashCode();
        }
        // Example: if first hashes to 2 and second to 5, the result is 2*31+5 = 67. A null
        // component counts as 0.
        return firstHash * 0x1F + secondHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(first);
        sb.append(", ");
        // The pair prints as (first, second), with a null component shown as null.
        return sb.append(second).append(')').toString();
    }

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
