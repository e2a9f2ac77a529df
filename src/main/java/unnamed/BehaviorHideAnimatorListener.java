/*
 * Runs when a hide animation of a scroll behavior ends: it clears the behavior's currentAnimator
 * field and, if the view is still meant to be hidden, makes it invisible.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class BehaviorHideAnimatorListener extends AnimatorListenerAdapter {
    // 0: HideBottomViewOnScrollBehavior, otherwise HideViewOnScrollBehavior.
    public final int variant;
    public final CoordinatorLayout.Behavior behavior;
    public final View view;

    public BehaviorHideAnimatorListener(CoordinatorLayout.Behavior behavior, View view, int i) {
        this.variant = i;
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.variant) {
            case 0: {
                // Cleared before the visibility check, so the field is reset even when the view is
                // left as it is.
                LibraryFieldsKt.setLibraryField(this.behavior, "currentAnimator", null);
                // 0 is View.VISIBLE and 4 is View.INVISIBLE; a view already invisible or GONE is
                // not touched, and a behavior of the other type throws ClassCastException.
                if(((HideBottomViewOnScrollBehavior)this.behavior).isScrolledDown() && this.view.getVisibility() == 0) {
                    this.view.setVisibility(4);
                }

                break;
            }
            default: {
                LibraryFieldsKt.setLibraryField(this.behavior, "currentAnimator", null);
                if(((HideViewOnScrollBehavior)this.behavior).isScrolledOut() && this.view.getVisibility() == 0) {
                    this.view.setVisibility(4);
                }
            }
        }
    }
}
