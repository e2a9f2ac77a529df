package com.belrenor.ads2;

import android.view.animation.Interpolator;

import com.belrenor.sdk.basead.ui.BaseShakeView;

/**
 * Holds the animation at its start whenever half of the shake view's
 * count is a multiple of three; otherwise passes the input through.
 */
public final class ShakeInterpolator implements Interpolator {
    public final BaseShakeView shakeView;

    public ShakeInterpolator(BaseShakeView shakeView) {
        this.shakeView = shakeView;
    }

    @Override
    public final float getInterpolation(float v) {
        // This is integer division: counts 0–1 and 6–7 give 0f, while counts 2–5 pass v through.
        return (shakeView.shakeCount / 2) % 3 == 0 ? 0f : v;
    }

}
