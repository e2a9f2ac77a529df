// Stand-in for com.belrenor.sdk.basead.ui.SimplePlayerMediaView (the ad SDK behind com.belrenor; no registry serves it): the simple video media view.
package com.belrenor.sdk.basead.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.belrenor.video.VideoPlayController;
import java.util.concurrent.atomic.AtomicBoolean;

public class SimplePlayerMediaView extends FrameLayout {
    public VideoPlayController videoController;
    public VideoPlayController playerController;
    public MuteImageView muteView;
    public View defaultCoverView;
    public ImageView coverImage;
    public final AtomicBoolean impressionPending = new AtomicBoolean();
    public boolean playStopped;
    public boolean showingReplay;
    public View replayView;
    public View replayButton;
    public MediaViewListener mediaViewListener;
    public ProgressBar progressView;
    public View errorView;
    public long videoDuration;
    public VisibilityChecker visibilityChecker;
    public boolean directClick;
    public View.OnClickListener clickListener;
    public View pauseIcon;

    public SimplePlayerMediaView(Context context) {
        super(context);
    }

    public void onPlayPaused() {
    }

    public interface MediaViewListener {
        void onVideoError(String code, String desc);

        void onVideoAdComplete();

        void onProgressUpdate(long current, long duration);

        void onVideoAdStartPlay(long duration);
    }

    public interface VisibilityChecker {
        boolean isViewVisible(View container, View view, int minPercent, int minPixels);
    }
}
