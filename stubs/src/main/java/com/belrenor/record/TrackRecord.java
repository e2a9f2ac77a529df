// Stand-in for com.belrenor.record.TrackRecord (the ad SDK behind com.belrenor; no registry serves it): the tracking ids of a shown ad.
package com.belrenor.record;

public class TrackRecord {
    public int adType;
    public String placementId;
    public String requestId;
}
