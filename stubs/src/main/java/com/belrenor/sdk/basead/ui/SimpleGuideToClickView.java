// Stand-in for com.belrenor.sdk.basead.ui.SimpleGuideToClickView (the ad SDK behind com.belrenor; no registry serves it): the guide-to-click hint (a moving ring).
package com.belrenor.sdk.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class SimpleGuideToClickView extends FrameLayout {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float minRadius;
    public float maxRadius;

    public SimpleGuideToClickView(Context context) {
        super(context);
    }
}
