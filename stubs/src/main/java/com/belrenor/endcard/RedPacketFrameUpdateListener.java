// Stand-in for com.belrenor.endcard.RedPacketFrameUpdateListener (the ad SDK behind com.belrenor; no registry serves it): shows the red packet's opening frames. With this stand-in no ad ever loads, so it is never called; it holds its arguments and does nothing (its owner is taken as Object so a stand-in never depends on an SDK file that may be left out of the build).
package com.belrenor.endcard;

import android.animation.ValueAnimator;

public class RedPacketFrameUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object clickListener;

    public RedPacketFrameUpdateListener(Object clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }
}
