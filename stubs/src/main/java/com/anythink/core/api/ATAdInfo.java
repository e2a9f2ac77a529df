// Stand-in for com.anythink.core.api.ATAdInfo (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.api;

public class ATAdInfo {
    public Object getNetworkName() { return null; }
    public Object getEcpm() { return null; }
}
