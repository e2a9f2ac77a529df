// Stand-in for com.anythink.core.common.entity.TrackEntity (the AnyThink/TopOn ad SDK; no registry serves it): one queued tracking record.
package com.anythink.core.common.entity;

public class TrackEntity {
    public int type;
    public TrackEvent event;
    public long time;
}
