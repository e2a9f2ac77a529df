package unnamed;

/**
 * The corner treatment of the project's Material shape-path copy (Material's {@code CornerTreatment}
 * on {@link PathBuilder2}): draws one corner into the path, given the corner's interpolation and size.
 */
public abstract class CornerPathTreatment {
    public abstract void addTo(PathBuilder2 pathBuilder, float f, float f2);
}
