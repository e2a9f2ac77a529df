/*
 * Drives the opening slide of the red packet page: on each frame of an integer animator it moves
 * the top views up and the bottom view down by the animated value. It also fades in the result
 * view toward 80% opacity as the value nears the stored distance.
 */
package com.belrenor.endcard;

import android.animation.ValueAnimator;
import android.view.View;

public final class RedPacketAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RedPacketExpandListener expandListener;
    public final int distance;

    public RedPacketAnimUpdateListener(RedPacketExpandListener redPacketExpandListener, int i) {
        this.expandListener = redPacketExpandListener;
        this.distance = i;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        // A negative translation lifts the top group while the bottom view moves down by the same
        // amount, so the page splits apart.
        this.expandListener.clickListener.page.topImage.setTranslationY(-intValue);
        this.expandListener.clickListener.page.iconImage.setTranslationY(-intValue);
        this.expandListener.clickListener.page.topTitleView.setTranslationY(-intValue);
        this.expandListener.clickListener.page.topDescView.setTranslationY(-intValue);
        this.expandListener.clickListener.page.topImage.setTranslationY(-intValue);
        this.expandListener.clickListener.page.bottomView.setTranslationY(intValue);
        View view = this.expandListener.clickListener.page.resultView;
        if (view != null) {
            // Example: at value 150 of distance 300, alpha is 150/300 * 0.8 = 0.4, and it reaches
            // 0.8 when the value equals the distance.
            view.setAlpha(((intValue * 1.0f) / this.distance) * 0.8f);
        }
    }
}
