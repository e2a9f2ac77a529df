/*
 * Handles a tap on the red packet's open control: it reports event 14/27 and stops the page's
 * running animation. Only when the page state is 1 does it also hide the open button and play the
 * frame sequence. The frame update listener and RedPacketExpandListener take over from there, and
 * the latter chains into the opening slide.
 */
package com.belrenor.endcard;

import android.animation.ValueAnimator;
import android.view.View;

import com.belrenor.sdk.basead.ui.component.emdcardimprove.RedPacketPage;

public final class RedPacketPlayClickListener implements View.OnClickListener {
    public final RedPacketPage page;

    public RedPacketPlayClickListener(RedPacketPage redPacketPage) {
        this.page = redPacketPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.page.adEventReporter != null) {
            this.page.adEventReporter.report(14, 27);
        }
        this.page.stopAnimation();
        RedPacketPage redPacketPage = this.page;
        int i = redPacketPage.state;
        // In any other state the tap only reports and stops the animation.
        if (i == 1) {
            redPacketPage.openButton.setVisibility(8);
            this.page.frameView.setVisibility(0);
            this.page.frameAnimator = ValueAnimator.ofInt(0, this.page.frames.size() - 1);
            ValueAnimator valueAnimator = this.page.frameAnimator;
            RedPacketPage redPacketPage2 = this.page;
            // Each frame gets 80 ms: with 10 frames the animator runs 0..9 over 800 ms.
            valueAnimator.setDuration(redPacketPage2.frames.size() * 80);
            // One repeat plays the sequence twice before the end listener fires.
            this.page.frameAnimator.setRepeatCount(1);
            this.page.frameAnimator.addUpdateListener(new RedPacketFrameUpdateListener(this));
            this.page.frameAnimator.addListener(new RedPacketExpandListener(this));
            this.page.frameAnimator.start();
        }
    }
}
