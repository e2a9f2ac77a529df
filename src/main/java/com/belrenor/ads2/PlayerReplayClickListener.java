/*
 * Replay button listener that clears the showingReplay flag and hides the replay view first, so
 * both reset even when no player controller exists to replay.
 */
package com.belrenor.ads2;

import android.view.View;

import com.belrenor.sdk.basead.ui.SimplePlayerMediaView;

public final class PlayerReplayClickListener implements View.OnClickListener {

    public final SimplePlayerMediaView playerView;

    public PlayerReplayClickListener(SimplePlayerMediaView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onClick(View view) {
        playerView.showingReplay = false;
        playerView.replayView.setVisibility(View.GONE);
        if (playerView.playerController != null) {
            playerView.playerController.replay();
        }
    }

}
