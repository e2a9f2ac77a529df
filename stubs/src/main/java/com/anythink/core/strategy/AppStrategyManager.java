// Stand-in for com.anythink.core.strategy.AppStrategyManager (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.strategy;

public class AppStrategyManager {
    public static AppStrategy getCurrentStrategy() { return null; }
}
