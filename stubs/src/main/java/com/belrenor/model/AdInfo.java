// Stand-in for com.belrenor.model.AdInfo (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.model;

public class AdInfo {
    public Object getStatus() { return null; }
    public String creativeId;
    public String adSpaceId;
}
