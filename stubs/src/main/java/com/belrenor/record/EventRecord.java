// Stand-in for com.belrenor.record.EventRecord (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.record;

public class EventRecord {
    public EventRecord(Object p0, Object p1) { }
    public Object message;
    public void copyFrom(TrackRecord p0) { }
    public Object adType;
    public Object placementId;
    public Object requestId;
    public Object creativeId;
    public Object adSpaceId;
    public Object errorCode;
    public Object reportType;
}
