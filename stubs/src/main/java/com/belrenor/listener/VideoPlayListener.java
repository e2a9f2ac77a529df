// Stand-in for com.belrenor.listener.VideoPlayListener (the ad SDK behind com.belrenor; no registry serves it): a video player's events.
package com.belrenor.listener;

import com.belrenor.error.AdError;

public interface VideoPlayListener {
    void onVideoClick();

    void onVideoPlayError(AdError error);

    void onVideoDurationReady(long duration);

    void onVideoProgressPercent(int percent);

    void onVideoPlayComplete();

    void onVideoPlayPause();

    void onVideoPlayProgress(long position);

    void onVideoPlayResume();

    void onVideoMute();

    void onVideoUnMute();

    void onVideoPlayStart();
}
