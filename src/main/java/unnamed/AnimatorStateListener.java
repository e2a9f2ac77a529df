package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Toggles the delegate's state at animation edges: variant 0 sets it true on start, variant 1
 * false on end.
 */
public final class AnimatorStateListener extends AnimatorListenerAdapter {
    public final int variant;
    public final ClearTextEndIconDelegate delegate;

    public AnimatorStateListener(ClearTextEndIconDelegate delegate, int variant) {
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Other variants keep the adapter's no-op behaviour for that event.
        switch (this.variant) {
            case 1:
                this.delegate.b.i(false);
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
                this.delegate.b.i(true);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
