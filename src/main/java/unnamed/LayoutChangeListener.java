/*
 * Layout-change listener with two modes chosen by kind. In mode 0 the target is a
 * CarouselLayoutManager, and a CarouselRelayout task is posted only when the view's width or
 * height changed. For any other kind, the full callback goes to PlayerControlView's onLayoutChange
 * through LibraryFieldsKt.callLibraryMemberOf, with the class and method named as strings.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public LayoutChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                // Compares sizes, not positions. A move that keeps the size, such as left/right
                // 0..100 shifting to 50..150, posts nothing.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    // View.post runs the relayout later on the UI thread, not inside the current
                    // layout callback.
                    view.post(new CarouselRelayout(carouselLayoutManager, 10));
                }
                break;
            default:
                // All eight bounds are passed unchanged, so PlayerControlView sees the same
                // callback it would get directly.
                LibraryFieldsKt.callLibraryMemberOf("androidx.media3.ui.PlayerControlView", (PlayerControlView) this.target, "onLayoutChange", view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                break;
        }
    }
}
