/*
 * Mutable tally of three counters, landscape, square and portrait, each starting at zero.
 */
package unnamed;

public final class DimensionCounts {
    public int landscape;
    public int square;
    public int portrait;
}
