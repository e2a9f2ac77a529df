/*
 * Reacts to animator events for one of two targets chosen by kind. Kind 0 treats the target as a
 * text-field end-icon delegate when the animation ends, and kind 1 treats it as a focus ring
 * drawable when the animation is cancelled. Every other pairing of event and kind only calls the
 * adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.google.android.material.focus.FocusRingDrawable;

public final class RingAnimatorListener extends AnimatorListenerAdapter {

    public final int kind;
    public final Object target;

    public RingAnimatorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 1: {
                super.onAnimationCancel(animator);
                final FocusRingDrawable ring = (FocusRingDrawable) target;
                // Pins the ring's interpolation field at 1.0 and then invalidates, so the drawable
                // redraws with that value even though the animation was cancelled.
                LibraryFieldsKt.setLibraryField(ring, "interpolation", 1.0f);
                ring.invalidateSelf();
                break;
            }
            default: {
                super.onAnimationCancel(animator);
                break;
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0: {
                final Object delegate = target;
                // Refreshes the delegate's icon state first and then starts its fadeInAnim
                // animator, so the fade runs after the refresh.
                LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.textfield.EndIconDelegate", delegate, "refreshIconState");
                ((ValueAnimator) LibraryFieldsKt.libraryField(delegate, "fadeInAnim")).start();
                break;
            }
            default: {
                super.onAnimationEnd(animator);
                break;
            }
        }
    }
}
