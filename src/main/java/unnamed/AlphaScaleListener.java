package unnamed;

import android.animation.ValueAnimator;

/**
 * Animator listener for the clear-text icon: tag 0 drives alpha, any other tag drives X and Y
 * scale together from the same value.
 */
public final class AlphaScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final int $tag;
    public final ClearTextIconDelegate owner;

    public AlphaScaleListener(ClearTextIconDelegate owner, int t) {
        this.$tag = t;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        switch ($tag) {
            case 0:
                owner.view.setAlpha(value);
                break;
            default:
                owner.view.setScaleX(value);
                this.owner.view.setScaleY(value);
                break;
        }
    }
}
