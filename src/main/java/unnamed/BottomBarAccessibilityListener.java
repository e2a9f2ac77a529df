/*
 * Slides a scroll-hidden view back into sight when touch exploration (a screen reader) is switched
 * on, so the view stays reachable. Mode 0 treats the behavior as a HideBottomViewOnScrollBehavior,
 * and any other mode treats it as a HideViewOnScrollBehavior. The behavior's class must match the
 * mode, or the cast fails.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class BottomBarAccessibilityListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final int mode;
    public final CoordinatorLayout.Behavior behavior;
    public final View view;

    public BottomBarAccessibilityListener(CoordinatorLayout.Behavior behavior, View view, int i) {
        this.mode = i;
        this.behavior = behavior;
        this.view = view;
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        switch (this.mode) {
            case 0:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.behavior;
                View view = this.view;
                if (z && hideBottomViewOnScrollBehavior.isScrolledDown()) {
                    hideBottomViewOnScrollBehavior.slideUp(view);
                }
                break;
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) this.behavior;
                View view2 = this.view;
                // Besides exploration being on and the view being scrolled out, this variant also
                // needs the behavior's disable-on-touch-exploration option. Turning exploration
                // off never moves the view in either mode.
                if (hideViewOnScrollBehavior.isDisabledOnTouchExploration() && z && hideViewOnScrollBehavior.isScrolledOut()) {
                    hideViewOnScrollBehavior.slideIn(view2);
                }
                break;
        }
    }
}
