/*
 * Collects a shape description for four corners and four edges, then hands it to a new
 * TypedArrayReader. That description is four corner treatments, four RectMeasure sizes and four
 * edge treatments. The no-argument constructor starts with rounded corners, zero sizes and plain
 * edges. The int constructor leaves all twelve fields null. build copies the twelve references
 * into a TypedArrayReader(0), so the builder and the result share the same treatment and size
 * objects.
 */
package unnamed;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

public final class ShapeAppearanceBuilder {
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

    public ShapeAppearanceBuilder() {
        this.firstBuilders = new RoundedCornerTreatment();
        this.secondBuilders = new RoundedCornerTreatment();
        this.thirdBuilders = new RoundedCornerTreatment();
        this.fourthBuilders = new RoundedCornerTreatment();
        // Each corner starts at size 0.0.
        this.firstMeasure = new FloatValue(0.0f);
        this.secondMeasure = new FloatValue(0.0f);
        this.thirdMeasure = new FloatValue(0.0f);
        this.fourthMeasure = new FloatValue(0.0f);
        this.firstHelper = new EdgeTreatment();
        this.secondHelper = new EdgeTreatment();
        this.thirdHelper = new EdgeTreatment();
        this.fourthHelper = new EdgeTreatment();
    }

    /**
     * Only tests the treatment's type; it returns nothing and changes no state. Treatments of any
     * other type are ignored.
     */
    public static void checkCornerType(CornerTreatment coroutineBuilders) {
        if (coroutineBuilders instanceof RoundedCornerTreatment) {
            ((RoundedCornerTreatment) coroutineBuilders).getClass();
        } else if (coroutineBuilders instanceof CutCornerTreatment) {
            ((CutCornerTreatment) coroutineBuilders).getClass();
        }
    }

    /**
     * Fields are copied by reference. Assigning a new treatment to the builder afterwards leaves
     * the built object unchanged, but changes made inside a shared treatment object show in both.
     */
    public final TypedArrayReader build() {
        TypedArrayReader typedArrayReader = new TypedArrayReader(0);
        typedArrayReader.firstBuilders = this.firstBuilders;
        typedArrayReader.secondBuilders = this.secondBuilders;
        typedArrayReader.thirdBuilders = this.thirdBuilders;
        typedArrayReader.fourthBuilders = this.fourthBuilders;
        typedArrayReader.firstMeasure = this.firstMeasure;
        typedArrayReader.secondMeasure = this.secondMeasure;
        typedArrayReader.thirdMeasure = this.thirdMeasure;
        typedArrayReader.fourthMeasure = this.fourthMeasure;
        typedArrayReader.firstHelper = this.firstHelper;
        typedArrayReader.secondHelper = this.secondHelper;
        typedArrayReader.thirdHelper = this.thirdHelper;
        typedArrayReader.fourthHelper = this.fourthHelper;
        return typedArrayReader;
    }

    // Leaves every part unset.
    public ShapeAppearanceBuilder(int ignored) {
    }
}
