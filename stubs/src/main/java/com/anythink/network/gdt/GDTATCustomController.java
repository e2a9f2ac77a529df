// Stand-in for com.anythink.network.gdt.GDTATCustomController (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.network.gdt;

public abstract class GDTATCustomController {
    public boolean isCanUseDeviceId() { return false; }
    public boolean isCanUseMacAddress() { return false; }
}
