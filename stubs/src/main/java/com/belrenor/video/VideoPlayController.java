// Stand-in for com.belrenor.video.VideoPlayController (the ad SDK behind com.belrenor; no registry serves it): the video controller; no video is played here.
package com.belrenor.video;

import com.belrenor.error.AdError;
import com.belrenor.listener.VideoPlayListener;
import com.belrenor.sdk.basead.ui.animplayerview.BasePlayerView;

public class VideoPlayController {
    public BasePlayerView videoView;
    public BasePlayerView playerView;
    public Integer lastPlayState;
    public AdError lastError;
    public VideoPlayListener playListener;
    public boolean muted;

    public void play() {
    }

    public void pause() {
    }

    public void pause(int reason) {
    }

    public void replay() {
    }

    public void setMute(boolean mute) {
        muted = mute;
        if (videoView != null) videoView.setMute(mute);
    }

    public long getCurrentPosition() {
        return 0L;
    }
}
