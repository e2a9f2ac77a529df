// Stand-in for com.anythink.core.common.inner.ui.thirdparty.ThirdPartyBannerATView (the AnyThink/TopOn ad SDK; no registry serves it): the banner container view.
package com.anythink.core.common.inner.ui.thirdparty;

import android.content.Context;
import android.widget.FrameLayout;

public class ThirdPartyBannerATView extends FrameLayout {

    public ThirdPartyBannerATView(Context context) {
        super(context);
    }
}
