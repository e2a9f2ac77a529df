/*
 * Bound of a range, with three modes set by switchingField: the two shared infinity singletons and
 * ordinary bounds at an endpoint. An infinity equals only itself, sits below or above every other
 * bound, hashes by identity and refuses to return an endpoint. A finite bound hands comparison to
 * Bound. It prints as a closed '[' when used as a lower bound and as an open ')' when used as an
 * upper bound.
 */
package unnamed;

public final class RangeBound extends Bound {
    public static final RangeBound POSITIVE_INFINITY;
    public static final RangeBound NEGATIVE_INFINITY;

    /** 0 for the positive-infinity bound, 1 for the negative-infinity bound, any other value for a bound at the endpoint. */
    public final int switchingField;

    /**
     * Ordinary bounds must use a switchingField other than 0 or 1, since those two values make an
     * instance act as an infinity.
     */
    public RangeBound(Comparable endpoint, int switchingField) {
        super(endpoint);
        this.switchingField = switchingField;
    }

    @Override
    public int compareBound(Bound other) {
        switch (switchingField) {
            default:
                return super.compareBound(other);
            case 1:
                // Negative infinity is below every other bound; only the same reference compares
                // equal, giving 0.
                return other == this ? 0 : -1;
            case 0:
                // Positive infinity is above every other bound, and again only identity gives 0.
                return other == this ? 0 : 1;
        }
    }

    @Override
    public final void appendLower(StringBuilder sb) {
        switch (switchingField) {
            default:
                sb.append('[');
                sb.append(endpoint);
                break;
            case 1:
                sb.append("(-∞");
                break;
            case 0:
                // Positive infinity can never be a lower bound, so printing it as one throws
                // AssertionError; appendUpper does the same for negative infinity.
                throw new AssertionError();
        }

    }

    @Override
    public final void appendUpper(StringBuilder sb) {
        switch (switchingField) {
            default:
                sb.append(endpoint);
                sb.append(')');
                break;
            case 1:
                throw new AssertionError();
            case 0:
                sb.append("+∞)");
                break;
        }

    }

    @Override
    public Comparable getEndpoint() {
        switch (switchingField) {
            default:
                return super.getEndpoint();
            case 1:
            case 0:
                // Both infinities throw here, so callers must check the mode before asking for an
                // endpoint.
                throw new IllegalStateException("range unbounded on this side");
        }
    }

    @Override
    public final boolean isInRange(Comparable value) {
        switch (switchingField) {
            default:
                ValueRange range = ValueRange.ALL;
                // A finite bound includes a value when endpoint <= value; endpoint 5 includes 5
                // and 7 but not 4. Negative infinity includes every value and positive infinity
                // none.
                return ((Comparable) this.endpoint).compareTo(value) <= 0;
            case 1:
                return true;
            case 0:
                return false;
        }
    }

    @Override
    public int compareTo(Object other) {
        switch (switchingField) {
            default:
                return super.compareTo(other);
            case 1:
                return (Bound) other == this ? 0 : -1;
            case 0:
                return (Bound) other == this ? 0 : 1;
        }
    }

    @Override
    public final int hashCode() {
        switch (switchingField) {
            default:
                return endpoint.hashCode();
            case 1:
            case 0:
                // The two singletons are told apart only by reference, so identity hashing keeps
                // hashCode consistent with their identity-based compare.
                return System.identityHashCode(this);
        }
    }

    @Override
    public final String toString() {
        switch (switchingField) {
            default:
                // Debug form that wraps the endpoint in a backslash and a slash; endpoint 5 prints
                // as \5/.
                return "\\" + endpoint + '/';
            case 1:
                return "-∞";
            case 0:
                return "+∞";
        }
    }

    static {
        // None of the methods shown here reads the endpoint given to the singletons, because every
        // branch for modes 0 and 1 returns or throws before touching it.
        POSITIVE_INFINITY = new RangeBound("", 0);
        NEGATIVE_INFINITY = new RangeBound("", 1);
    }
}
