/*
 * Toggles sound for a screen view's player. It reads the player's mute state and writes the
 * opposite to the view's muted flag, the mute button and the player controller, in that order.
 * Nothing happens unless both the controller and the mute button exist.
 */
package com.belrenor.ads2;

import android.view.View;

import com.belrenor.sdk.basead.ui.BaseScreenATView;
import com.belrenor.sdk.basead.ui.animplayerview.BasePlayerView;

public final class PlayerMuteClickListener implements View.OnClickListener {

    public final BaseScreenATView screenView;

    public PlayerMuteClickListener(BaseScreenATView screenView) {
        this.screenView = screenView;
    }

    @Override
    public final void onClick(View v) {
        if (screenView.playerController != null && screenView.muteView != null) {
            BasePlayerView playerView = screenView.playerController.playerView;
            // A missing player view counts as unmuted, so the click mutes.
            boolean isMute = playerView != null && playerView.isMute();
            if (isMute) {
                screenView.muted = false;
                screenView.muteView.setMute(false);
                screenView.playerController.setMute(false);
            } else {
                screenView.muted = true;
                screenView.muteView.setMute(true);
                screenView.playerController.setMute(true);
            }
        }
    }
}
