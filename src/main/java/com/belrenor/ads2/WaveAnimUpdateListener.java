/*
 * Positions and sizes a wave image along a guide view's path from the animator's value. Values
 * above 0.714285714 hide the wave.
 */
package com.belrenor.ads2;

import android.animation.ValueAnimator;
import android.view.View;

import com.belrenor.sdk.basead.ui.SimpleGuideToClickView;
import com.belrenor.sdk.basead.ui.WaveAnimImageView;

import unnamed.PathUtils;

public final class WaveAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SimpleGuideToClickView guideView;
    public final WaveAnimImageView waveView;

    public WaveAnimUpdateListener(SimpleGuideToClickView guideView, WaveAnimImageView waveView) {
        this.guideView = guideView;
        this.waveView = waveView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        if (value > 0.714285714f) {
            waveView.setVisibility(View.INVISIBLE);
            return;
        }
        // Rescales the value by that threshold, e.g. value 0.357142857 gives curFraction 0.5.
        float curFraction = value / 0.714285714f;
        float newX = PathUtils.scaleAndOffset(guideView.endX, guideView.startX, curFraction, guideView.startX);
        float newY = PathUtils.scaleAndOffset(guideView.endY, guideView.startY, curFraction, guideView.startY);
        float outerRadius;
        // The radius falls from maxRadius at fraction 0 to minRadius at 0.2, then grows back to
        // maxRadius at 1; with minRadius 10 and maxRadius 30, fractions 0.1 and 0.6 both give 20.
        if (curFraction < 0.2) {
            outerRadius = (float) ((guideView.minRadius + (guideView.maxRadius - guideView.minRadius) * (1 - curFraction * 1.0f / 0.2)));
        } else {
            outerRadius = (float) ((guideView.minRadius + (guideView.maxRadius - guideView.minRadius) * ((curFraction - 0.2) * 1.0 / 0.8)));
        }
        try {
            // New parameters apply only while the guide view is visible, and the wave is shown
            // again if an earlier value hid it; errors are swallowed.
            if (guideView.getVisibility() == View.VISIBLE) {
                WaveAnimParams curParams = new WaveAnimParams(newX, newY, outerRadius);
                waveView.setWaveAnimParams(curParams);
                if (waveView.getVisibility() != View.VISIBLE) {
                    waveView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable throwable) {
        }
    }

}
