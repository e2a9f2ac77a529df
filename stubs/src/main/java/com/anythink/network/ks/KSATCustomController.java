// Stand-in for com.anythink.network.ks.KSATCustomController (the AnyThink/TopOn ad SDK; no registry serves it): the privacy switches the app overrides.
package com.anythink.network.ks;

public abstract class KSATCustomController {
    public boolean getCanReadICCID() { return false; }
    public boolean getCanReadMacAddress() { return false; }
    public boolean getCanReadNearbyWifiList() { return false; }
}
