/*
 * Adapts a material CarouselLayoutManager to the measurements CarouselLayoutBase asks for. Each
 * getter reads the manager's current size or padding when it is called, so the values follow the
 * latest layout pass.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutInfo extends CarouselLayoutBase {
  public final CarouselLayoutManager layoutManager;

  public CarouselLayoutInfo(CarouselLayoutManager carouselLayoutManager) {
    super(0);
    this.layoutManager = carouselLayoutManager;
  }

  @Override
  public final int getAvailableHeight() {
    return this.layoutManager.getHeight() - this.layoutManager.getPaddingBottom();
  }

  @Override
  public final int getStartOffset() {
    return 0;
  }

  @Override
  public final int getViewWidth() {
    return this.layoutManager.getWidth();
  }

  @Override
  public final int getCarouselWidth() {
    // isLayoutRtl is reached by name through LibraryFieldsKt. In right-to-left layout the carousel
    // edge is the manager's full width; otherwise it is 0.
    if ((Boolean) LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.carousel.CarouselLayoutManager", this.layoutManager, "isLayoutRtl")) {
      return this.layoutManager.getWidth();
    }
    return 0;
  }

  @Override
  public final int getTopPadding() {
    return this.layoutManager.getPaddingTop();
  }
}
