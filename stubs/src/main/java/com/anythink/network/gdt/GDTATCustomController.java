// Stand-in for com.anythink.network.gdt.GDTATCustomController (the AnyThink/TopOn ad SDK; no registry serves it): the privacy switches the app overrides.
package com.anythink.network.gdt;

public abstract class GDTATCustomController {
    public boolean isCanUseDeviceId() { return false; }
    public boolean isCanUseMacAddress() { return false; }
}
