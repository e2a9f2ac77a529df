// Stand-in for com.belrenor.listener.VideoPlayListener (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.listener;

import com.belrenor.error.AdError;
public interface VideoPlayListener {
    void onVideoClick();

    void onVideoPlayError(AdError p0);
    void onVideoDurationReady(long totalD);
    void onVideoProgressPercent(int currD);
    void onVideoPlayComplete();
    void onVideoPlayPause();
    void onVideoPlayProgress(long currD);
    void onVideoPlayResume();
    void onVideoMute();
    void onVideoUnMute();
    void onVideoPlayStart();
}
