/*
 * Enumerates four edge options: none, start, end, or both together.
 */
package unnamed;

public enum DismissEdge {
    NONE,
    START,
    END,
    BOTH
}
