// Stand-in for com.belrenor.model.AdInfo (the ad SDK behind com.belrenor; no registry serves it): an ad slot's record; status 0 = nothing loaded.
package com.belrenor.model;

public class AdInfo {
    public String creativeId;
    public String adSpaceId;
    public int adNetwork;
    public int status;

    public int getStatus() {
        return status;
    }
}
