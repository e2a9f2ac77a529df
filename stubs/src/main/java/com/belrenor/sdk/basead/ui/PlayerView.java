// Stand-in for com.belrenor.sdk.basead.ui.PlayerView (the ad SDK behind com.belrenor; no registry serves it): a player view.
package com.belrenor.sdk.basead.ui;

import android.content.Context;
import com.belrenor.sdk.basead.ui.animplayerview.BasePlayerView;

public class PlayerView extends BasePlayerView {
    public PlayerView(Context context) {
        super(context);
    }
}
