/*
 * Runs when the packet's frame animation ends and starts a second, 300 ms opening animation. It
 * builds an integer animator from 0 to the packet container's current Y and stores it on the page
 * as openAnimator. RedPacketAnimUpdateListener moves the views on each frame, and
 * RedPacketFadeEndListener finishes the opening.
 */
package com.belrenor.endcard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

public final class RedPacketExpandListener extends AnimatorListenerAdapter {
    public final RedPacketPlayClickListener clickListener;

    public RedPacketExpandListener(RedPacketPlayClickListener redPacketPlayClickListener) {
        this.clickListener = redPacketPlayClickListener;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        int[] iArr = new int[2];
        iArr[0] = 0;
        // The container's Y is both the animator's end value and the fade distance, so the views
        // slide exactly that far.
        int y = (int) this.clickListener.page.packetContainer.getY();
        iArr[1] = y;
        this.clickListener.page.openAnimator = ValueAnimator.ofInt(iArr);
        this.clickListener.page.openAnimator.setDuration(300L);
        this.clickListener.page.openAnimator.addUpdateListener(new RedPacketAnimUpdateListener(this, y));
        this.clickListener.page.openAnimator.addListener(new RedPacketFadeEndListener(this));
        View view = this.clickListener.page.resultView;
        if (view != null) {
            // The result view is made visible at zero opacity before the animator starts, so the
            // update listener can fade it in from 0.
            view.setAlpha(0.0f);
            this.clickListener.page.resultView.setVisibility(0);
        }
        this.clickListener.page.openAnimator.start();
        // The frame view is hidden once the opening starts, since its frame sequence has finished.
        this.clickListener.page.frameView.setVisibility(8);
    }
}
