// Stand-in for com.belrenor.sdk.basead.ui.MediaATView (the ad SDK behind com.belrenor; no registry serves it): the media ad view with image and icon.
package com.belrenor.sdk.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.belrenor.offer.AdOffer;

public class MediaATView extends FrameLayout {
    public static String TAG = "MediaATView";
    public ImageView backgroundView;
    public AdOffer adOffer;
    public ImageView mainImageView;
    public ImageView iconView;

    public MediaATView(Context context) {
        super(context);
    }
}
