/*
 * Finishes the red packet opening once the slide animator ends. It hides the packet container,
 * sets the result view to full opacity and starts a pulsing animation on the action text. It
 * reaches the page through the expand listener and that listener's click listener.
 */
package com.belrenor.endcard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

import com.belrenor.anim.AnimationRunner;
import com.belrenor.anim.PulseAnimator;
import com.belrenor.sdk.basead.ui.component.emdcardimprove.RedPacketPage;

public final class RedPacketFadeEndListener extends AnimatorListenerAdapter {
    public final RedPacketExpandListener expandListener;

    public RedPacketFadeEndListener(RedPacketExpandListener redPacketExpandListener) {
        this.expandListener = redPacketExpandListener;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        View view = this.expandListener.clickListener.page.packetContainer;
        if (view != null) {
            view.setVisibility(8);
        }
        View view2 = this.expandListener.clickListener.page.resultView;
        if (view2 != null) {
            // Alpha is forced to 1 because the slide's fade stops at 0.8.
            view2.setAlpha(1.0f);
            this.expandListener.clickListener.page.resultView.setVisibility(0);
        }
        RedPacketPage redPacketPage = this.expandListener.clickListener.page;
        TextView textView = redPacketPage.actionText;
        // With no action text there is nothing to pulse, so the method stops here and leaves any
        // existing pulse alone.
        if (textView == null) {
            return;
        }
        AnimationRunner animationRunner = redPacketPage.pulseAnimation;
        // Any earlier pulse is stopped before being replaced, so the old runner is not left
        // animating the same text view.
        if (animationRunner != null) {
            animationRunner.stop();
        }
        AnimationRunner animationRunner2 = new PulseAnimator(textView);
        redPacketPage.pulseAnimation = animationRunner2;
        ((PulseAnimator) animationRunner2).scaleFactor = 0.85f;
        // Starts only after the new runner's scale factor has been set to 0.85.
        redPacketPage.pulseAnimation.start();
    }
}
