// Stand-in for com.belrenor.record.TrackRecord (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.record;

public class TrackRecord {
    public Object adType;
    public Object placementId;
    public Object requestId;
}
