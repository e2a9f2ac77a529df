/*
 * Shows a text input layout's end icon when an animation starts (variant 0) and hides it when an
 * animation ends (variant 1), fetching the layout from the delegate by field name on each
 * callback. Any other callback and variant pair falls through to the adapter's empty default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.textfield.TextInputLayout;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
    /**
     * Chooses which callback acts: 0 reacts only to start, 1 reacts only to end.
     */
    public final int variant;
    public final Object delegate;

    public AnimatorStateListener(Object delegate, int variant) {
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.variant) {
            case 1:
                ((TextInputLayout) LibraryFieldsKt.libraryField(this.delegate, "textInputLayout")).setEndIconVisible(false);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.variant) {
            case 0:
                ((TextInputLayout) LibraryFieldsKt.libraryField(this.delegate, "textInputLayout")).setEndIconVisible(true);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
