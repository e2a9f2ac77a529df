// Stand-in for com.belrenor.sdk.basead.ui.guidetoclickv2.TwistG2CV2View (the ad SDK behind com.belrenor; no registry serves it): the guide-to-click hint view;
// its animation is not rebuilt.
package com.belrenor.sdk.basead.ui.guidetoclickv2;

import android.content.Context;
import android.widget.FrameLayout;

public class TwistG2CV2View extends FrameLayout {
    public TwistG2CV2View(Context context) {
        super(context);
    }

    public void startTwistAnimation() {
    }
}
