// Stand-in for com.anythink.network.ks.KSATCustomController (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.network.ks;

public abstract class KSATCustomController {
    public boolean getCanReadICCID() { return false; }
    public boolean getCanReadMacAddress() { return false; }
    public boolean getCanReadNearbyWifiList() { return false; }
}
