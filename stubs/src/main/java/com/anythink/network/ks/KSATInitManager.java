// Stand-in for com.anythink.network.ks.KSATInitManager (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.network.ks;

public class KSATInitManager {
    public static void getInstance() { }
}
