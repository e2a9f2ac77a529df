// Stand-in for com.anythink.network.gdt.GDTATInitManager (the AnyThink/TopOn ad SDK; no registry serves it): keeps the privacy controller it is given.
package com.anythink.network.gdt;

public class GDTATInitManager {

    private static final GDTATInitManager INSTANCE = new GDTATInitManager();
    private volatile GDTATCustomController customController;

    public static GDTATInitManager getInstance() {
        return INSTANCE;
    }

    public void setGDTATCustomController(GDTATCustomController controller) {
        customController = controller;
    }
}
