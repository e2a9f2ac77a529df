// Stand-in for com.anythink.core.strategy.PlacementStrategyManager (the AnyThink/TopOn ad SDK; no registry serves it): hands out placement strategies; none are known here.
package com.anythink.core.strategy;

import android.content.Context;

public class PlacementStrategyManager {
    private static final PlacementStrategyManager INSTANCE = new PlacementStrategyManager();

    public static PlacementStrategyManager getInstance(Context context) {
        return INSTANCE;
    }

    public SectionStrategy getStrategy(String placementId) {
        return null;
    }
}
