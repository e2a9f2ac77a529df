// Stand-in for com.anythink.core.common.h.bw (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): a tracked event: aO() placement id, aP() request id, aE() mediation object.
package com.anythink.core.common.h;

public class bw {
    public String placementId;
    public String requestId;
    public Object mediation;

    public String aO() {
        return placementId;
    }

    public String aP() {
        return requestId;
    }

    public Object aE() {
        return mediation;
    }
}
