/*
 * Joins ComparableRange and Kotlin's ClosedFloatingPointRange; declares no members itself.
 */
package unnamed;

public interface ThemeMarker extends ComparableRange, kotlin.ranges.ClosedFloatingPointRange {
}
