package unnamed;

import android.content.res.TypedArray;
import android.util.TypedValue;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

/**
 * Material's ShapeAppearanceModel copy: four corners (treatment and size, first to fourth = top
 * left, top right, bottom right, bottom left) and four edges, built by ShapeAppearanceBuilder, plus
 * the TypedArray reading of a corner size. It is its own single, non-stateful ShapeAppearance.
 */
public final class TypedArrayReader implements ShapeAppearance {
    public CornerTreatment firstBuilders;
    public CornerTreatment secondBuilders;
    public CornerTreatment thirdBuilders;
    public CornerTreatment fourthBuilders;
    public RectMeasure firstMeasure;
    public RectMeasure secondMeasure;
    public RectMeasure thirdMeasure;
    public RectMeasure fourthMeasure;
    public EdgeTreatment firstHelper;
    public EdgeTreatment secondHelper;
    public EdgeTreatment thirdHelper;
    public EdgeTreatment fourthHelper;

    /** The default shape: rounded corners of size 0 and plain edges. */
    public TypedArrayReader() {
        firstBuilders = new RoundedCornerTreatment();
        secondBuilders = new RoundedCornerTreatment();
        thirdBuilders = new RoundedCornerTreatment();
        fourthBuilders = new RoundedCornerTreatment();
        firstMeasure = new FloatValue(0.0f);
        secondMeasure = new FloatValue(0.0f);
        thirdMeasure = new FloatValue(0.0f);
        fourthMeasure = new FloatValue(0.0f);
        firstHelper = new EdgeTreatment();
        secondHelper = new EdgeTreatment();
        thirdHelper = new EdgeTreatment();
        fourthHelper = new EdgeTreatment();
    }

    /** Leaves every part unset; ShapeAppearanceBuilder.build fills them. */
    public TypedArrayReader(int ignored) {
    }

    /**
     * The corner size at [index]: a dimension gives that many pixels, a fraction a size relative to
     * the bounds' height; anything else (or no value) gives [defaultValue].
     */
    public static RectMeasure readMeasure(TypedArray typedArray, int index, RectMeasure defaultValue) {
        TypedValue value = typedArray.peekValue(index);
        if (value == null) {
            return defaultValue;
        }
        if (value.type == TypedValue.TYPE_DIMENSION) {
            return new FloatValue(TypedValue.complexToDimensionPixelSize(value.data, typedArray.getResources().getDisplayMetrics()));
        }
        if (value.type == TypedValue.TYPE_FRACTION) {
            float fraction = value.getFraction(1.0f, 1.0f);
            return rect -> fraction * rect.height();
        }
        return defaultValue;
    }

    /** A builder holding this shape's parts (shared, as build shares them). */
    public ShapeAppearanceBuilder toBuilder() {
        ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(0);
        builder.firstBuilders = firstBuilders;
        builder.secondBuilders = secondBuilders;
        builder.thirdBuilders = thirdBuilders;
        builder.fourthBuilders = fourthBuilders;
        builder.firstMeasure = firstMeasure;
        builder.secondMeasure = secondMeasure;
        builder.thirdMeasure = thirdMeasure;
        builder.fourthMeasure = fourthMeasure;
        builder.firstHelper = firstHelper;
        builder.secondHelper = secondHelper;
        builder.thirdHelper = thirdHelper;
        builder.fourthHelper = fourthHelper;
        return builder;
    }

    /** This shape with all four corner sizes set to [size] pixels. */
    @Override
    public TypedArrayReader withGamma(float size) {
        return withOptions(new FloatValue(size));
    }

    /** Not stateful: the same shape for every state. */
    @Override
    public TypedArrayReader withRange(int[] stateSet) {
        return this;
    }

    @Override
    public TypedArrayReader build() {
        return this;
    }

    /** This shape with all four corner sizes set to [cornerSize]. */
    @Override
    public TypedArrayReader withOptions(RectMeasure cornerSize) {
        ShapeAppearanceBuilder builder = toBuilder();
        builder.firstMeasure = cornerSize;
        builder.secondMeasure = cornerSize;
        builder.thirdMeasure = cornerSize;
        builder.fourthMeasure = cornerSize;
        return builder.build();
    }

    @Override
    public boolean isValid() {
        return false;
    }
}
