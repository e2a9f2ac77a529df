// Stand-in for com.belrenor.sdk.basead.ui.AsseblemSplashATView (the ad SDK behind com.belrenor; no registry serves it): the assembled splash ad view.
package com.belrenor.sdk.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.belrenor.offer.AdOffer;

public class AsseblemSplashATView extends FrameLayout {
    public AdOffer adMaterial;
    public AdOffer adOffer;
    public ImageView iconView;

    public AsseblemSplashATView(Context context) {
        super(context);
    }

    public void handleAction(int mode, int area) {
    }
}
