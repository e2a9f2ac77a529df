// Stand-in for com.anythink.core.strategy.PlacementStrategyManager (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.strategy;

public class PlacementStrategyManager {
}
