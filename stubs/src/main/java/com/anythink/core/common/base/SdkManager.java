// Stand-in for com.anythink.core.common.base.SdkManager (the AnyThink/TopOn ad SDK; no registry serves it): the SDK's global state; nothing initialises it here, so there is no context or app id.
package com.anythink.core.common.base;

import android.content.Context;

public class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    public volatile Context context;
    public volatile String appId;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }
}
