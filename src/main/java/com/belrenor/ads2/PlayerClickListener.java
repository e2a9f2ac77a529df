/*
 * Passes a click on the player view to the player's current video listener as onVideoClick. If no
 * listener is set, the click is dropped.
 */
package com.belrenor.ads2;

import android.view.View;

import com.belrenor.listener.VideoPlayListener;
import com.belrenor.sdk.basead.ui.PlayerView;
import com.belrenor.sdk.basead.ui.animplayerview.BasePlayerView;

public final class PlayerClickListener implements View.OnClickListener {

    public final PlayerView playerView;

    public PlayerClickListener(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onClick(View v) {
        // PlayerView is read through its BasePlayerView type to reach the videoListener field.
        BasePlayerView basePlayerView = this.playerView;
        VideoPlayListener listener = basePlayerView.videoListener;
        if (listener != null) {
            listener.onVideoClick();
        }
    }

}
