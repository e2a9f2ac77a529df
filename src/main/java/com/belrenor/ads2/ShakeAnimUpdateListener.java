/*
 * Moves the shake icon sideways on each animation frame, using the animator's current value as the
 * X translation in pixels.
 */
package com.belrenor.ads2;

import android.animation.ValueAnimator;

import com.belrenor.sdk.basead.ui.BaseShakeView;

public final class ShakeAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final BaseShakeView shakeView;

    public ShakeAnimUpdateListener(BaseShakeView shakeView) {
        this.shakeView = shakeView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other type fails this cast.
        float translateX = (Float) animation.getAnimatedValue();
        this.shakeView.shakeIcon.setTranslationX(translateX);
    }

}
