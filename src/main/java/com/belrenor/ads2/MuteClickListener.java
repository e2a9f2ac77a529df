/*
 * Toggles sound for a splash view's player by reading the player's mute state and writing the
 * opposite to both the mute button and the player controller. Nothing happens unless both exist.
 */
package com.belrenor.ads2;

import android.view.View;

import com.belrenor.sdk.basead.ui.BaseSdkSplashATView;
import com.belrenor.sdk.basead.ui.animplayerview.BasePlayerView;

public final class MuteClickListener implements View.OnClickListener {

    public final BaseSdkSplashATView splashView;

    public MuteClickListener(BaseSdkSplashATView splashView) {
        this.splashView = splashView;
    }

    @Override
    public final void onClick(View v) {
        if (splashView.playerController != null && splashView.muteView != null) {
            BasePlayerView playerView = splashView.playerController.playerView;
            // A missing player view counts as unmuted, so the click then mutes.
            boolean isMute = playerView != null && playerView.isMute();
            if (isMute) {
                splashView.muteView.setMute(false);
                splashView.playerController.setMute(false);
            } else {
                splashView.muteView.setMute(true);
                splashView.playerController.setMute(true);
            }
        }
    }

}
