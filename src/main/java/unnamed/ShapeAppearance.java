/*
 * Builder-style contract in which each with method and build return a TypedArrayReader, and
 * isValid reports a boolean.
 */
package unnamed;

public interface ShapeAppearance {
    TypedArrayReader withGamma(float gamma);

    TypedArrayReader withRange(int[] range);

    TypedArrayReader build();

    TypedArrayReader withOptions(RectMeasure cornerSize);

    boolean isValid();
}
