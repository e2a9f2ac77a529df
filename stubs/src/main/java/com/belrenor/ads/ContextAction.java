// Stand-in for com.belrenor.ads.ContextAction (the ad SDK behind com.belrenor; no registry serves it): a load request: placement id and ad type (the app's files name it so).
package com.belrenor.ads;

public class ContextAction {
    public String placementId;
    public int adType;
}
