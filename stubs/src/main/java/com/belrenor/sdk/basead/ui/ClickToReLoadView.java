// Stand-in for com.belrenor.sdk.basead.ui.ClickToReLoadView (the ad SDK behind com.belrenor; no registry serves it): the "click to reload" view.
package com.belrenor.sdk.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class ClickToReLoadView extends FrameLayout {
    public com.belrenor.ads2.ReloadTarget reloadTarget;

    public ClickToReLoadView(Context context) {
        super(context);
    }
}
