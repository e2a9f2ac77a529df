// Stand-in for com.belrenor.anim.PulseAnimator (the ad SDK behind com.belrenor; no registry serves it): a pulsing (scale) animation of a view.
package com.belrenor.anim;

import android.animation.ValueAnimator;
import android.widget.TextView;

public class PulseAnimator extends AnimationRunner {
    public float scaleFactor = 0.9f;
    private final TextView view;

    public PulseAnimator(TextView view) {
        this.view = view;
    }

    @Override
    public void start() {
        animator = ValueAnimator.ofFloat(1f, scaleFactor, 1f);
        animator.setDuration(800L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            float s = (Float) a.getAnimatedValue();
            view.setScaleX(s);
            view.setScaleY(s);
        });
        super.start();
    }
}
