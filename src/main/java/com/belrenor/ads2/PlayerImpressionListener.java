/*
 * Impression tracker for the simple player that reports 50 as its minimum viewed percentage.
 * Recording an impression clears the player's pending flag and starts playback unless play was
 * stopped.
 */
package com.belrenor.ads2;

import android.view.View;

import com.belrenor.impression.ImpressionTracker;
import com.belrenor.sdk.basead.ui.SimplePlayerMediaView;

public final class PlayerImpressionListener extends ImpressionTracker {

    public final SimplePlayerMediaView playerView;

    public PlayerImpressionListener(SimplePlayerMediaView playerView) {
        this.playerView = playerView;
    }

    @Override
    public int getImpressionMinPercentageViewed() {
        return 50;
    }

    @Override
    public void recordImpression(View view) {
        // The pending flag is cleared before the play check, so it is reset even when playback is
        // stopped or no controller exists.
        this.playerView.impressionPending.set(false);
        // playStopped is set by errors and by user pauses in PlayerVideoListener. While it is set,
        // a recorded impression does not restart playback.
        if (!playerView.playStopped) {
            if (playerView.videoController != null) {
                playerView.videoController.play();
            }
        }
    }

}
