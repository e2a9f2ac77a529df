// Stand-in for com.belrenor.sdk.basead.ui.component.emdcardimprove.SecondEndCardView (the ad SDK behind com.belrenor; no registry serves it): the second end card.
package com.belrenor.sdk.basead.ui.component.emdcardimprove;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class SecondEndCardView extends FrameLayout {
    public ImageView backgroundImage;
    public ImageView iconImage;

    public SecondEndCardView(Context context) {
        super(context);
    }
}
