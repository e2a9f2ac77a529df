// Stand-in for com.belrenor.runtime.SdkRuntime (the ad SDK behind com.belrenor; no registry serves it): the SDK runtime; nothing starts it here, so it has no context.
package com.belrenor.runtime;

import android.content.Context;

public class SdkRuntime {
    private static final SdkRuntime INSTANCE = new SdkRuntime();
    public volatile Context context;

    public static SdkRuntime getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }
}
