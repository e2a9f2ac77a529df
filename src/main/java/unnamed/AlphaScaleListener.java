package unnamed;

import android.animation.ValueAnimator;

/**
 * Animator listener for the clear-text icon: tag 0 drives alpha, any other tag drives X and Y
 * scale together from the same value.
 */
public final class AlphaScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final int $tag;
    public final ClearTextEndIconDelegate owner;

    public AlphaScaleListener(ClearTextEndIconDelegate owner, int t) {
        this.$tag = t;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        switch ($tag) {
            case 0:
                owner.endIconView.setAlpha(value);
                break;
            default:
                owner.endIconView.setScaleX(value);
                this.owner.endIconView.setScaleY(value);
                break;
        }
    }
}
