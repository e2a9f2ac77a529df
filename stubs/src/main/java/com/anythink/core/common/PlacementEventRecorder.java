// Stand-in for com.anythink.core.common.PlacementEventRecorder (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.common;

public class PlacementEventRecorder {
    public static void getInstance() { }
}
