// Stand-in for com.belrenor.sdk.basead.ui.WaveAnimImageView (the ad SDK behind com.belrenor; no registry serves it): the wave ring image of the guide-to-click hint.
package com.belrenor.sdk.basead.ui;

import android.content.Context;
import com.belrenor.ads2.WaveAnimParams;

public class WaveAnimImageView extends android.widget.ImageView {
    public WaveAnimParams params;

    public WaveAnimImageView(Context context) {
        super(context);
    }

    public void setWaveAnimParams(WaveAnimParams params) {
        this.params = params;
        invalidate();
    }
}
