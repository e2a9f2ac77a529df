// Stand-in for com.belrenor.record.EventRecord (the ad SDK behind com.belrenor; no registry serves it): an event report record.
package com.belrenor.record;

public class EventRecord {
    public String message;
    public String adType;
    public String placementId;
    public String requestId;
    public String creativeId;
    public String adSpaceId;
    public String errorCode;
    public String reportType;
    public final String event;
    public final String state;

    public EventRecord(String event, String state) {
        this.event = event;
        this.state = state;
    }

    public void copyFrom(TrackRecord track) {
        if (track == null) return;
        adType = String.valueOf(track.adType);
        placementId = track.placementId;
        requestId = track.requestId;
    }
}
