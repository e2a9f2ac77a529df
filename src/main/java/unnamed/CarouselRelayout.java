package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Runnable a carousel's layout-change listener posts when the RecyclerView's size changed: it
 * recomputes the carousel's keyline state (Material's private
 * {@code CarouselLayoutManager#refreshKeylineState}). kind is the shipped dispatcher's case number;
 * its only caller passes 10, this relayout.
 */
public final class CarouselRelayout implements Runnable {
    public final CarouselLayoutManager manager;
    public final int kind;

    public CarouselRelayout(CarouselLayoutManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.carousel.CarouselLayoutManager", this.manager, "refreshKeylineState");
    }
}
