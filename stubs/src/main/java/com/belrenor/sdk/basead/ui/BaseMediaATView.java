// Stand-in for com.belrenor.sdk.basead.ui.BaseMediaATView (the ad SDK behind com.belrenor; no registry serves it): the media ad view.
package com.belrenor.sdk.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseMediaATView extends FrameLayout {
    public Object adCallback;

    public BaseMediaATView(Context context) {
        super(context);
    }
}
