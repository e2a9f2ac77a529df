/*
 * Immutable value that pairs a length with an acceptRanges flag; equality and hashing use both
 * fields.
 */
package unnamed;

public final class RangeProbe {
    public final long length;
    public final boolean acceptRanges;

    public RangeProbe(long length, boolean acceptRanges) {
        this.length = length;
        this.acceptRanges = acceptRanges;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RangeProbe)) {
            return false;
        }
        RangeProbe rangeProbe = (RangeProbe) obj;
        return this.length == rangeProbe.length && this.acceptRanges == rangeProbe.acceptRanges;
    }

    @Override
    public final int hashCode() {
        // For length 10 and acceptRanges true, Long.hashCode(10) = 10, times 31 is 310, and adding
        // Boolean.hashCode(true) = 1231 gives 1541.
        return Boolean.hashCode(this.acceptRanges) + (Long.hashCode(this.length) * 31);
    }

    @Override
    public final String toString() {
        return "RangeProbe(length=" + this.length + ", acceptRanges=" + this.acceptRanges + ")";
    }
}
