// Stand-in for com.anythink.core.common.PlacementConfig (the AnyThink/TopOn ad SDK; no registry serves it): a placement's config, handed back to the timeout listener.
package com.anythink.core.common;

public class PlacementConfig {

}
