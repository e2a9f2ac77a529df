// Stand-in for com.anythink.core.api.ATAdInfo (the AnyThink/TopOn ad SDK; no registry serves it): describes the test-filled ad.
package com.anythink.core.api;

public class ATAdInfo {

    public String getNetworkName() {
        return "stand-in";
    }

    public double getEcpm() {
        return 0.0;
    }
}
