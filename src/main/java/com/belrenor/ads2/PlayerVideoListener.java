/*
 * Turns video player events into changes to the simple player's UI and calls to its media
 * listener. It shows or hides the progress bar, replay button, error view and covers, passes
 * start, progress, completion and error to mediaViewListener, and records a tracking event on
 * error. The view's playStopped flag is shared state: errors and user pauses set it, and while it
 * is set the visibility check during progress no longer pauses and PlayerImpressionListener no
 * longer starts play. Progress math depends on videoDuration, which onVideoDurationReady stores.
 */
package com.belrenor.ads2;

import android.view.View;

import com.belrenor.error.AdError;
import com.belrenor.listener.VideoPlayListener;
import com.belrenor.offer.AdOffer;
import com.belrenor.sdk.basead.ui.SimplePlayerMediaView;
import com.belrenor.setting.AdSetting;
import com.belrenor.tracking.AdTracker;

public final class PlayerVideoListener implements VideoPlayListener {

    public final SimplePlayerMediaView playerView;

    /**
     * May be null. Every read of it, and of its videoSetting, is guarded.
     */
    public final AdSetting adData;

    public final AdOffer offer;

    public PlayerVideoListener(SimplePlayerMediaView playerView, AdSetting adData, AdOffer offer) {
        this.playerView = playerView;
        this.adData = adData;
        this.offer = offer;
    }

    @Override
    public void onVideoPlayError(AdError videoError) {
        // The listener is told first. Then playback is marked stopped and the error is tracked as
        // video event type 2 with its full message.
        if (playerView.mediaViewListener != null) {
            playerView.mediaViewListener.onVideoError(videoError.code, videoError.desc);
        }
        playerView.playStopped = true;
        AdTracker.trackVideoEvent(this.adData, this.offer, 2, videoError.getFullMessage());
        // If playback had started (position above 0) and a replay button exists, replay is offered
        // and progress is hidden. Otherwise the error view is shown; for example, an error at
        // position 0 shows errorView.
        if (playerView.videoController.getCurrentPosition() > 0 && playerView.replayButton != null) {
            if (playerView.progressView != null) {
                playerView.progressView.setVisibility(View.GONE);
            }
            playerView.replayButton.setVisibility(View.VISIBLE);
        } else if (playerView.errorView != null) {
            playerView.errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onVideoDurationReady(long totalD) {
        // Stored on the view because progress updates and the start callback read it later. A
        // value of 0 or less keeps the progress bar hidden.
        playerView.videoDuration = totalD;
        if (playerView.videoDuration > 0 && playerView.progressView != null) {
            playerView.progressView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Percent updates are ignored, because onVideoPlayProgress computes the percent itself from
     * the position and the stored duration.
     */
    @Override
    public void onVideoProgressPercent(int currD) {

    }

    @Override
    public void onVideoPlayComplete() {
        // On completion the bar is set to 100, so it reads full even if the last progress tick was
        // below that.
        if (playerView.videoDuration > 0 && playerView.progressView != null) {
            if (playerView.progressView.getVisibility() != View.VISIBLE) {
                playerView.progressView.setVisibility(View.VISIBLE);
            }
            playerView.progressView.setProgress(100);
        }
        if (playerView.mediaViewListener != null) {
            playerView.mediaViewListener.onVideoAdComplete();
        }
        // Completion leaves the replay button visible; the next progress update hides it again.
        if (playerView.replayButton != null) {
            playerView.replayButton.setVisibility(View.VISIBLE);
        }
        // With clickType 0, the finished video view stops taking clicks. onVideoPlayStart makes it
        // clickable again.
        if (adData != null && adData.videoSetting != null) {
            if (adData.videoSetting.clickType == 0) {
                if (playerView.videoController != null && playerView.videoController.videoView != null) {
                    playerView.videoController.videoView.setClickable(false);
                }
            }
        }
    }

    /**
     * Pause, resume, mute and unmute events cause no UI change here.
     */
    @Override
    public void onVideoPlayPause() {

    }

    @Override
    public void onVideoPlayProgress(long currD) {
        if (playerView.videoDuration > 0 && playerView.progressView != null) {
            if (playerView.progressView.getVisibility() != View.VISIBLE) {
                playerView.progressView.setVisibility(View.VISIBLE);
            }
            // Percent of the duration, truncated. For example, 4500 of 15000 gives 30. The
            // videoDuration > 0 check skips this until a duration is known.
            playerView.progressView.setProgress((int) (currD * 100.0 / playerView.videoDuration));
        }
        if (playerView.mediaViewListener != null) {
            playerView.mediaViewListener.onProgressUpdate(currD, playerView.videoDuration);
        }
        // Any progress means playback is running, so the replay and error views are hidden.
        if (playerView.replayButton != null) {
            playerView.replayButton.setVisibility(View.GONE);
        }
        if (playerView.errorView != null) {
            playerView.errorView.setVisibility(View.GONE);
        }
        // 播放器可见比例不足50%时暂停
        if (!playerView.playStopped && playerView.videoController != null && !playerView.visibilityChecker.isViewVisible(playerView, playerView.videoController.videoView, 50, 0)) {
            // Unlike a user pause, this does not set playStopped, so it does not stop
            // PlayerImpressionListener from starting playback later. Pause uses 2 here, while the
            // click pause uses 1.
            playerView.videoController.pause(2);
            playerView.onPlayPaused();
        }
    }

    @Override
    public void onVideoPlayResume() {

    }

    @Override
    public void onVideoMute() {

    }

    @Override
    public void onVideoUnMute() {

    }

    @Override
    public void onVideoPlayStart() {
        // Hides both covers so the video shows. The video view is made clickable again, undoing
        // any disable from a completion with clickType 0.
        if (playerView.coverImage != null) {
            playerView.coverImage.setVisibility(View.GONE);
        }
        if (playerView.defaultCoverView != null) {
            playerView.defaultCoverView.setVisibility(View.GONE);
        }
        if (playerView.videoController != null && playerView.videoController.videoView != null) {
            playerView.videoController.videoView.setClickable(true);
        }

        if (playerView.mediaViewListener != null) {
            // Passes whatever duration onVideoDurationReady last stored.
            playerView.mediaViewListener.onVideoAdStartPlay(playerView.videoDuration);
        }
    }

    @Override
    public void onVideoClick() {
        // In direct click mode or with clickType 0, the click goes to the view's click listener
        // and handling stops. With no listener, it falls through to the pause logic.
        if (playerView.directClick || (adData != null && adData.videoSetting != null && adData.videoSetting.clickType == 0)) {
            if (playerView.clickListener != null) {
                playerView.clickListener.onClick(playerView);
                return;
            }
        }
        // clickMode is compared as text. With mode 0, a click on a playing, unfinished video
        // pauses it as a user pause: playStopped is set and the pause icon is shown.
        if (this.adData != null && String.valueOf(this.adData.clickMode).equals("0")) {
            if (playerView.videoController != null && (playerView.videoController.videoView == null || !playerView.videoController.videoView.isPlayCompletion())) {
                if (playerView.videoController.videoView != null && playerView.videoController.videoView.isPlaying()) {
                    playerView.playStopped = true;
                    if (playerView.videoController != null && playerView.videoController.videoView != null && playerView.videoController.videoView.isPlaying()) {
                        playerView.videoController.pause(1);
                    }
                    if (playerView.pauseIcon != null) {
                        playerView.pauseIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

    }
}
