/*
 * Closed float interval that exposes its bounds as Comparable values, with membership, emptiness,
 * equality and a text form.
 */
package unnamed;

public final class FloatClosedRange implements ThemeMarker {
    public final float start;
    public final float endInclusive;

    public FloatClosedRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    /**
     * Written as a negated <= so that a NaN bound makes the range empty.
     */
    public final boolean isEmpty() {
        return !(this.start <= this.endInclusive);
    }

    public final boolean lessThanOrEquals(Comparable a, Comparable b) {
        return ((Number) a).floatValue() <= ((Number) b).floatValue();
    }

    /**
     * Both ends are inclusive: 1.0..2.0 contains 1.0 and 2.0; a NaN value is never contained; a
     * non-Number argument throws ClassCastException.
     */
    @Override // kotlin.ranges.ClosedFloatingPointRange
    public final boolean contains(Comparable value) {
        float v = ((Number) value).floatValue();
        return lessThanOrEquals(this.start, v) && lessThanOrEquals(v, this.endInclusive);
    }

    /**
     * All empty ranges are equal whatever their bounds, e.g. 2.0..1.0 equals 5.0..0.0; otherwise
     * both bounds must match by float ==.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof FloatClosedRange) {
            if (isEmpty() && ((FloatClosedRange) object).isEmpty()) {
                return true;
            }
            FloatClosedRange floatClosedRange = (FloatClosedRange) object;
            return this.start == floatClosedRange.start && this.endInclusive == floatClosedRange.endInclusive;
        }
        return false;
    }

    @Override // unnamed.ThemeMarker
    public final Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override // unnamed.ThemeMarker
    public final Comparable getStart() {
        return Float.valueOf(this.start);
    }

    /**
     * Returns -1 for every empty range, so equal empty ranges hash alike.
     */
    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return Float.hashCode(this.endInclusive) + (Float.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
