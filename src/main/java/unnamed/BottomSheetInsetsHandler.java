package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * What the bottom sheet's window-insets listener (SizedCacheStrategy as OnApplyWindowInsetsListener)
 * reads and writes: which edges take system-bar insets as padding or margin, and the insets it
 * last saw. BottomSheetBehavior keeps its own copies of these private.
 */
public final class BottomSheetInsetsHandler {
    public final BottomSheetBehavior behavior;
    public final boolean gesturesEnabled;
    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    public boolean marginLeftSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;
    public int insetTop;
    public int insetBottom;
    public int gestureInsetBottom;

    public BottomSheetInsetsHandler(BottomSheetBehavior behavior, boolean gesturesEnabled) {
        this.behavior = behavior;
        this.gesturesEnabled = gesturesEnabled;
    }
}
