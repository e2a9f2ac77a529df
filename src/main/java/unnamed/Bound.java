/*
 * Abstract endpoint of a range that holds a Comparable value and orders itself against other
 * bounds. The RangeBound infinity sentinels are matched by identity before any endpoint is
 * compared. Subclasses supply the string forms, the membership test and hashCode.
 */
package unnamed;

import java.io.Serializable;

public abstract class Bound implements Comparable, Serializable {
    public final Object endpoint;

    public Bound(Comparable comparable) {
        this.endpoint = comparable;
    }

    public abstract void appendLower(StringBuilder sb);

    public abstract void appendUpper(StringBuilder sb);

    /**
     * If other is NEGATIVE_INFINITY the result is 1, and if it is POSITIVE_INFINITY the result is
     * -1, whatever this bound holds. Otherwise the endpoints are compared with compareTo, so
     * endpoints 3 and 5 give a negative result and equal endpoints give 0.
     */
    public int compareBound(Bound other) {
        if (other == RangeBound.NEGATIVE_INFINITY) {
            return 1;
        }
        if (other == RangeBound.POSITIVE_INFINITY) {
            return -1;
        }
        Object obj = other.endpoint;
        ValueRange all = ValueRange.ALL;
        int compareTo = ((Comparable) this.endpoint).compareTo(obj);
        if (compareTo != 0) {
            return compareTo;
        }
        return Boolean.compare(false, false);
    }

    public Comparable getEndpoint() {
        return (Comparable) this.endpoint;
    }

    @Override
    public abstract int hashCode();

    public abstract boolean isInRange(Comparable comparable);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Bound) {
            Bound other = (Bound) obj;
            // Endpoints of types that cannot be compared throw ClassCastException inside
            // compareBound, and that exception is turned into false here instead of escaping
            // equals.
            try {
                if (compareBound(other) == 0) {
                    return true;
                }
                return false;
            } catch (ClassCastException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int compareTo(Object o) {
        return compareBound((Bound) o);
    }
}
