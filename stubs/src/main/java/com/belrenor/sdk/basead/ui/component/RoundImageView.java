// Stand-in for com.belrenor.sdk.basead.ui.component.RoundImageView (the ad SDK behind com.belrenor; no registry serves it): a rounded image view.
package com.belrenor.sdk.basead.ui.component;

import android.content.Context;

public class RoundImageView extends android.widget.ImageView {
    public RoundImageView(Context context) {
        super(context);
    }
}
