// Stand-in for com.anythink.core.common.inner.ui.thirdparty.ThirdPartyBannerATView (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.common.inner.ui.thirdparty;

public class ThirdPartyBannerATView {
    public Object getContext() { return null; }
}
