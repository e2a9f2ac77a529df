/*
 * Restarts the video when the replay button is clicked. It clears the controller's last play state
 * and error, reattaches the controller's play listener to the video view, replays, and hides the
 * replay button.
 */
package com.belrenor.ads2;

import android.view.View;

import com.belrenor.sdk.basead.ui.SimplePlayerMediaView;
import com.belrenor.sdk.basead.ui.animplayerview.BasePlayerView;
import com.belrenor.video.VideoPlayController;

public final class PlayerReplayClickListener2 implements View.OnClickListener {

    public final SimplePlayerMediaView playerView;

    public PlayerReplayClickListener2(SimplePlayerMediaView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onClick(View v) {
        VideoPlayController controller = this.playerView.videoController;
        if (controller != null) {
            BasePlayerView videoView = controller.videoView;
            if (videoView != null) {
                // State and error are cleared first, so the replay does not start with values left
                // over from the previous run.
                controller.lastPlayState = null;
                controller.lastError = null;
                // Reattaches the controller's play listener before replaying, so the controller
                // receives events from the replayed video.
                videoView.setListener(controller.playListener);
                controller.videoView.rePlayVideo();
            }
            // The button is hidden whenever a controller exists, even when there is no video view
            // to replay.
            this.playerView.replayButton.setVisibility(View.GONE);
        }
    }

}
