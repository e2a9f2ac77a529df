// Stand-in for com.belrenor.sdk.basead.ui.SpreadAnimLayout (the ad SDK behind com.belrenor; no registry serves it): a layout with a spreading-ring animation.
package com.belrenor.sdk.basead.ui;

import android.content.Context;
import android.graphics.RectF;
import android.widget.FrameLayout;
import com.belrenor.ads2.SpreadAnimFrame;

public class SpreadAnimLayout extends FrameLayout {
    public SpreadAnimFrame spreadFrame;
    public float spreadDistance;
    public RectF originRect;

    public SpreadAnimLayout(Context context) {
        super(context);
    }

    public void startSpreadAnimation() {
    }
}
