/*
 * Serializable value holder for three nullable objects, with structural equality, a hash over the
 * same three members, and a tuple-style string.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class TripleState implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public TripleState(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripleState)) {
            return false;
        }
        TripleState tripleState = (TripleState) obj;
        // Each pair of members is compared with Intrinsics.areEqual, which treats two nulls as
        // equal.
        return Intrinsics.areEqual(this.first, tripleState.first) && Intrinsics.areEqual(this.second, tripleState.second) && Intrinsics.areEqual(this.third, tripleState.third);
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // Null members count as 0. With member hashes 1, 2 and 3, the result is (1 * 31 + 2) * 31
        // + 3 = 1026.
        int iHashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        int iHashCode2 = (iHashCode + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Object obj3 = this.third;
        return iHashCode2 + (obj3 != null ? obj3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints as (a, b, c), with null members shown as null.
        return new StringBuilder("(").append(this.first).append(", ").append(this.second).append(", ").append(this.third).append(')').toString();
    }
}
