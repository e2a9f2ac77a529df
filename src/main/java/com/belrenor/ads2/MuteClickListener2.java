/*
 * Toggles mute on the simple player. It reads the current state from the controller's video view
 * and sets the opposite state on both the mute button view and the controller.
 */
package com.belrenor.ads2;

import android.view.View;

import com.belrenor.sdk.basead.ui.SimplePlayerMediaView;
import com.belrenor.sdk.basead.ui.animplayerview.BasePlayerView;
import com.belrenor.video.VideoPlayController;

public final class MuteClickListener2 implements View.OnClickListener {

    public final SimplePlayerMediaView playerView;

    public MuteClickListener2(SimplePlayerMediaView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onClick(View v) {
        VideoPlayController controller = this.playerView.videoController;
        // Does nothing unless both a controller and a mute view exist.
        if (controller != null && this.playerView.muteView != null) {
            BasePlayerView videoView = controller.videoView;
            // A missing video view counts as unmuted, so the click mutes. Otherwise a muted player
            // becomes unmuted and an unmuted one becomes muted.
            if (videoView == null || !videoView.isMute()) {
                this.playerView.muteView.setMute(true);
                this.playerView.videoController.setMute(true);
                return;
            }
            this.playerView.muteView.setMute(false);
            this.playerView.videoController.setMute(false);
        }
    }

}
