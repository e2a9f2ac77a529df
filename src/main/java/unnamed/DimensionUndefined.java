/*
 * Provides a shared singleton, UNDEFINED, built with 9, whose toString always yields
 * Dimension.Undefined.
 */
package unnamed;

public final class DimensionUndefined extends CloseableUtils {
    public static final DimensionUndefined UNDEFINED;

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }

    static {
        UNDEFINED = new DimensionUndefined(9);
    }

    public DimensionUndefined(int i) {
        super(i);
    }
}
