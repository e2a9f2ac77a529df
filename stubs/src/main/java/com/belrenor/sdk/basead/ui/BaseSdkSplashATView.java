// Stand-in for com.belrenor.sdk.basead.ui.BaseSdkSplashATView (the ad SDK behind com.belrenor; no registry serves it): the splash ad view.
package com.belrenor.sdk.basead.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.belrenor.offer.AdOffer;
import com.belrenor.video.VideoPlayController;

public class BaseSdkSplashATView extends FrameLayout {
    public VideoPlayController playerController;
    public MuteImageView muteView;
    public AdOffer adMaterial;
    public View placeholderView;
    public ImageView imageView;

    public BaseSdkSplashATView(Context context) {
        super(context);
    }
}
