// Stand-in for com.belrenor.sdk.basead.ui.PanelView (the ad SDK behind com.belrenor; no registry serves it): the interactive panel (shake/click) of an ad.
package com.belrenor.sdk.basead.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.belrenor.setting.AdSetting;

public class PanelView extends FrameLayout {
    public com.belrenor.ads2.PanelActionHandler actionHandler;
    public AdSetting setting;
    public View actionView;
    public View shakeButton;
    public ImageView imageView;

    public PanelView(Context context) {
        super(context);
    }

}
