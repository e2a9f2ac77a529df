// Stand-in for com.anythink.core.common.entity.TrackEntity (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.common.entity;

public class TrackEntity {
    public Object type;
    public Object event;
    public Object time;
}
