// Stand-in for com.belrenor.sdk.basead.ui.AsseblemCardSplashATView (the ad SDK behind com.belrenor; no registry serves it): the card-style splash ad view.
package com.belrenor.sdk.basead.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.belrenor.offer.AdOffer;

public class AsseblemCardSplashATView extends FrameLayout {
    public AdOffer adMaterial;
    public View cardPanel;

    public AsseblemCardSplashATView(Context context) {
        super(context);
    }

    public void showCardPanel() {
        if (cardPanel != null) cardPanel.setVisibility(VISIBLE);
    }
}
