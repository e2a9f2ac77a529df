// Stand-in for com.anythink.network.ks.KSATInitManager (the AnyThink/TopOn ad SDK; no registry serves it): keeps the privacy controller it is given.
package com.anythink.network.ks;

public class KSATInitManager {

    private static final KSATInitManager INSTANCE = new KSATInitManager();
    private volatile KSATCustomController customController;

    public static KSATInitManager getInstance() {
        return INSTANCE;
    }

    public void setKSATCustomController(KSATCustomController controller) {
        customController = controller;
    }
}
