// Stand-in for com.belrenor.sdk.basead.ui.EndCardView (the ad SDK behind com.belrenor; no registry serves it): the end card shown after an ad video.
package com.belrenor.sdk.basead.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.belrenor.report.AdEventReporter;
import com.belrenor.setting.AdSetting;

public class EndCardView extends FrameLayout {
    public com.belrenor.ads2.AdActionListener mListener;
    public Bitmap backgroundBitmap;
    public ImageView mainImageView;
    public ImageView logoView;
    public AdSetting setting;
    public View closeView;
    public AdEventReporter adEventReporter;
    public ImageView iconImage;
    public ImageView backgroundImage;

    public EndCardView(Context context) {
        super(context);
    }

}
