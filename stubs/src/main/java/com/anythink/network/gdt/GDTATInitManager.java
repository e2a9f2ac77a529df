// Stand-in for com.anythink.network.gdt.GDTATInitManager (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.network.gdt;

public class GDTATInitManager {
    public static void getInstance() { }
}
