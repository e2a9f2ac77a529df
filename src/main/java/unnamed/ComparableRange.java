/*
 * Read-only bounds of a range whose start and inclusive end are Comparable values.
 */
package unnamed;

public interface ComparableRange {
    Comparable getEndInclusive();

    Comparable getStart();
}
