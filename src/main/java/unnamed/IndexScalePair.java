/*
 * Immutable pair of an integer index and a float scale.
 */
package unnamed;

public final class IndexScalePair {
    public final int index;
    public final float scale;

    public IndexScalePair(int index, float scale) {
        this.index = index;
        this.scale = scale;
    }
}
