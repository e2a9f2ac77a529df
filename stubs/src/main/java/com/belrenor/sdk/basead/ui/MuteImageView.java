// Stand-in for com.belrenor.sdk.basead.ui.MuteImageView (the ad SDK behind com.belrenor; no registry serves it): the mute toggle icon of the SDK's video views.
package com.belrenor.sdk.basead.ui;

import android.content.Context;
import android.widget.ImageView;

public class MuteImageView extends ImageView {
    public boolean mute;

    public MuteImageView(Context context) {
        super(context);
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }
}
