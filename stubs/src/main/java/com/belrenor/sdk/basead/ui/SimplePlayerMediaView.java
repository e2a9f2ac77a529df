// Stand-in for com.belrenor.sdk.basead.ui.SimplePlayerMediaView (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui;

import com.belrenor.video.VideoPlayController;
public class SimplePlayerMediaView {
    public Object videoController;
    public Object muteView;
    public Object defaultCoverView;
    public Object coverImage;
    public Object impressionPending;
    public Object playStopped;
    public Object showingReplay;
    public Object replayView;
    public Object playerController;
    public Object replayButton;
    public Object mediaViewListener;
    public Object progressView;
    public Object errorView;
    public Object videoDuration;
    public Object visibilityChecker;
    public void onPlayPaused() { }
    public Object directClick;
    public Object clickListener;
    public Object pauseIcon;
}
