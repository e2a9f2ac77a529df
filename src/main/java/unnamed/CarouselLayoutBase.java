package unnamed;

/**
 * Base of the carousel's orientation helpers (Material's package-private
 * {@code CarouselOrientationHelper}, which code outside its package can't extend): the parent edges
 * an orientation reports. Members are those its one subclass, CarouselLayoutInfo, overrides.
 */
public abstract class CarouselLayoutBase {
    public final int orientation;

    public CarouselLayoutBase(int orientation) {
        this.orientation = orientation;
    }

    public abstract int getAvailableHeight();

    public abstract int getStartOffset();

    public abstract int getViewWidth();

    public abstract int getCarouselWidth();

    public abstract int getTopPadding();
}
