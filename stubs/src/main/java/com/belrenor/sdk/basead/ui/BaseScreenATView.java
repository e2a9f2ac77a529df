// Stand-in for com.belrenor.sdk.basead.ui.BaseScreenATView (the ad SDK behind com.belrenor; no registry serves it): the full-screen ad view; with no ad loaded it holds no content.
package com.belrenor.sdk.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;
import com.belrenor.dialog.DialogHelper;
import com.belrenor.offer.AdOffer;
import com.belrenor.video.VideoPlayController;

public class BaseScreenATView extends FrameLayout {
    public boolean canClose;
    public boolean closed;
    public Object adContent;
    public Object adConfig;
    public DialogHelper dialogHolder;
    public int interactStyle;
    public VideoPlayController playerController;
    public MuteImageView muteView;
    public boolean muted;
    public boolean interceptBack;
    public VideoPlayController videoController;
    public DialogHelper dialogHelper;
    public AdOffer adOffer;
    public Object adParams;
    public com.belrenor.ads2.LoadingOverlay loadingOverlay;

    public BaseScreenATView(Context context) {
        super(context);
    }

    public void handleAction(int mode, int area) {
    }

    public void reportEvent(int event) {
    }
}
