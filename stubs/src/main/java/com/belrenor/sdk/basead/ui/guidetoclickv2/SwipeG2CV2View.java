// Stand-in for com.belrenor.sdk.basead.ui.guidetoclickv2.SwipeG2CV2View (the ad SDK behind com.belrenor; no registry serves it): the guide-to-click hint view;
// its animation is not rebuilt.
package com.belrenor.sdk.basead.ui.guidetoclickv2;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipeG2CV2View extends FrameLayout {
    public SwipeG2CV2View(Context context) {
        super(context);
    }

    public void startSwipeAnimation() {
    }
}
