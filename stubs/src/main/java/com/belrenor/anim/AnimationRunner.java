// Stand-in for com.belrenor.anim.AnimationRunner (the ad SDK behind com.belrenor; no registry serves it): an animation that can be started and stopped.
package com.belrenor.anim;

import android.animation.ValueAnimator;

public class AnimationRunner {
    protected ValueAnimator animator;

    public void start() {
        if (animator != null) animator.start();
    }

    public void stop() {
        if (animator != null) animator.cancel();
    }
}
