package unnamed;

/**
 * A range between two bounds, either of which may be infinite; usable as a predicate.
 */
public final class ValueRange extends RangeBase implements MetadataPredicate2 {
  public static final ValueRange ALL = new ValueRange(RangeBound.NEGATIVE_INFINITY, RangeBound.POSITIVE_INFINITY);

  public final Bound lowerBound;

  public final Bound upperBound;

  public ValueRange(final Bound lowerBound, final Bound upperBound) {
    this.lowerBound = lowerBound;
    this.upperBound = upperBound;

    // reject a lower bound above the upper one, a range starting at +inf or one ending at -inf
    if ((lowerBound.compareBound(upperBound) > 0)
      || (lowerBound == RangeBound.POSITIVE_INFINITY)
      || (upperBound == RangeBound.NEGATIVE_INFINITY)) {
      StringBuilder stringBuilder = new StringBuilder(16);
      lowerBound.appendLower(stringBuilder);
      stringBuilder.append("..");
      upperBound.appendUpper(stringBuilder);

      String x = stringBuilder.toString();
      throw new IllegalArgumentException("Invalid range: " + x);
    }
  }

  @Override
  public boolean apply(final Object input) {
    // Throws ClassCastException for a non-Comparable input and NullPointerException for null.
    Comparable<?> value = (Comparable<?>) input;
    // null is not a valid input
    value.getClass();
    // A value is inside when the lower bound accepts it and the upper bound does not.
    return lowerBound.isInRange(value) && !upperBound.isInRange(value);
  }

  @Override
  public boolean equals(final Object object) {
    if (object instanceof ValueRange) {
      ValueRange other = (ValueRange) object;
      return lowerBound.equals(other.lowerBound) && upperBound.equals(other.upperBound);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines both bounds with 31 in the usual way, matching equals, which compares both bounds.
    int result = lowerBound.hashCode();
    result = 31 * result + upperBound.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder(16);
    lowerBound.appendLower(stringBuilder);
    stringBuilder.append("..");
    upperBound.appendUpper(stringBuilder);
    return stringBuilder.toString();
  }
}
