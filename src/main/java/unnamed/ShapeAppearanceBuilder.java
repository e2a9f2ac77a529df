package unnamed;

/**
 * Collects four corners' worth of parts, each slot indexed first to fourth, and copies them into a
 * TypedArrayReader on build.
 */
public final class ShapeAppearanceBuilder {
    public CoroutineBuilders firstBuilders;
    public CoroutineBuilders secondBuilders;
    public CoroutineBuilders thirdBuilders;
    public CoroutineBuilders fourthBuilders;
    public RectMeasure firstMeasure;
    public RectMeasure secondMeasure;
    public RectMeasure thirdMeasure;
    public RectMeasure fourthMeasure;
    public AppHelper firstHelper;
    public AppHelper secondHelper;
    public AppHelper thirdHelper;
    public AppHelper fourthHelper;

    /**
     * Defaults: every corner gets a default builder, a zero measure and an AppHelper(0).
     */
    public ShapeAppearanceBuilder() {
        this.firstBuilders = new DefaultCoroutineBuilders();
        this.secondBuilders = new DefaultCoroutineBuilders();
        this.thirdBuilders = new DefaultCoroutineBuilders();
        this.fourthBuilders = new DefaultCoroutineBuilders();
        this.firstMeasure = new FloatValue(0.0f);
        this.secondMeasure = new FloatValue(0.0f);
        this.thirdMeasure = new FloatValue(0.0f);
        this.fourthMeasure = new FloatValue(0.0f);
        this.firstHelper = new AppHelper(0);
        this.secondHelper = new AppHelper(0);
        this.thirdHelper = new AppHelper(0);
        this.fourthHelper = new AppHelper(0);
    }

    /**
     * Only inspects the type; it changes nothing on either branch.
     */
    public static void checkCornerType(CoroutineBuilders coroutineBuilders) {
        if (coroutineBuilders instanceof DefaultCoroutineBuilders) {
            ((DefaultCoroutineBuilders) coroutineBuilders).getClass();
        } else if (coroutineBuilders instanceof AlternateCoroutineBuilders) {
            ((AlternateCoroutineBuilders) coroutineBuilders).getClass();
        }
    }

    /**
     * The parts are shared with the result, not copied, so later changes to this builder's fields
     * do not affect an already built reader but mutating a shared part does.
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
