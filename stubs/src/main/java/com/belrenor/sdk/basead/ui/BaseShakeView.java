// Stand-in for com.belrenor.sdk.basead.ui.BaseShakeView (the ad SDK behind com.belrenor; no registry serves it): the shake-to-click hint view.
package com.belrenor.sdk.basead.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.belrenor.setting.AdSetting;

public class BaseShakeView extends FrameLayout {
    public ImageView shakeIcon;
    public ImageView smallShakeIcon;
    public Bitmap shakeBitmap;
    public int shakeCount;
    public ImageView iconView;
    public AdSetting setting;
    public com.belrenor.ads2.PanelActionHandler actionHandler;

    public BaseShakeView(Context context) {
        super(context);
    }
}
