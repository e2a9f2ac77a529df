// Stand-in for com.anythink.core.strategy.AppStrategyManager (the AnyThink/TopOn ad SDK; no registry serves it): hands out the app strategy.
package com.anythink.core.strategy;

import android.content.Context;

public class AppStrategyManager {
    private static final AppStrategyManager INSTANCE = new AppStrategyManager();
    private static final AppStrategy STRATEGY = new AppStrategy();

    public static AppStrategyManager getInstance(Context context) {
        return INSTANCE;
    }

    public static AppStrategy getCurrentStrategy() {
        return STRATEGY;
    }

    public AppStrategy getAppStrategy(String appId) {
        return STRATEGY;
    }
}
