/*
 * Drives the spread effect from the animator's value. As the value rises, the frame fades and
 * grows outward from the layout's origin rectangle, and then the layout is redrawn.
 */
package com.belrenor.ads2;

import android.animation.ValueAnimator;
import android.os.Looper;

import com.belrenor.sdk.basead.ui.SpreadAnimLayout;

public final class SpreadAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SpreadAnimLayout spreadLayout;

    public SpreadAnimUpdateListener(SpreadAnimLayout spreadLayout) {
        this.spreadLayout = spreadLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animValue = (Float) animation.getAnimatedValue();
        // For example, a value of 0.25 gives alpha 191 and, with spreadDistance 40, an inset of
        // 10, so the bounds grow by 10 on each side.
        this.spreadLayout.spreadFrame.alpha = (int) (255 * (1.0f - animValue));
        int insetval = (int) (animValue * this.spreadLayout.spreadDistance);
        // Bounds are reset to originRect first, so growth does not add up across frames.
        this.spreadLayout.spreadFrame.bounds.set(this.spreadLayout.originRect);
        this.spreadLayout.spreadFrame.bounds.inset(-insetval, -insetval);
        // invalidate must be called on the UI thread, so calls from other threads use
        // postInvalidate.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.spreadLayout.invalidate();
        } else {
            this.spreadLayout.postInvalidate();
        }
    }

}
