// Stand-in for com.belrenor.sdk.basead.ui.animplayerview.BasePlayerView (the ad SDK behind com.belrenor; no registry serves it): the video surface view; no video is decoded here, so it never plays.
package com.belrenor.sdk.basead.ui.animplayerview;

import android.content.Context;
import android.widget.FrameLayout;
import com.belrenor.listener.VideoPlayListener;

public class BasePlayerView extends FrameLayout {
    public VideoPlayListener videoListener;
    public boolean keepListener;
    public boolean mute;

    public BasePlayerView(Context context) {
        super(context);
    }

    public void setListener(VideoPlayListener listener) {
        videoListener = listener;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isPlaying() {
        return false;
    }

    public boolean isPlayCompletion() {
        return false;
    }

    public void rePlayVideo() {
    }
}
