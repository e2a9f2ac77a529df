// Stand-in for com.belrenor.video.VideoPlayController (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.video;

import com.belrenor.sdk.basead.ui.animplayerview.BasePlayerView;
public class VideoPlayController {
    public Object videoView;
    public Object lastPlayState;
    public Object lastError;
    public Object playListener;
    public void pause() { }
}
