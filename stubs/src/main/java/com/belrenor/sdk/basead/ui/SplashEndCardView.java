// Stand-in for com.belrenor.sdk.basead.ui.SplashEndCardView (the ad SDK behind com.belrenor; no registry serves it): the splash end card.
package com.belrenor.sdk.basead.ui;

import android.content.Context;
import android.widget.ImageView;

public class SplashEndCardView extends EndCardView {
    public Object adContent;
    public Object adConfig;
    public ImageView backgroundView;
    public ImageView iconView;

    public SplashEndCardView(Context context) {
        super(context);
    }
}
