// Stand-in for com.anythink.core.common.tracking.scheduler.sender.TrackSender (the AnyThink/TopOn ad SDK; no registry serves it): sends tracking records; no SDK server here, so they are dropped.
package com.anythink.core.common.tracking.scheduler.sender;

import com.anythink.core.common.entity.ImportSkinBarUpdateScope;
import com.anythink.core.common.entity.TrackEntity;

public class TrackSender {
    private static final TrackSender INSTANCE = new TrackSender();

    public static TrackSender getInstance() {
        return INSTANCE;
    }

    public static void flushTrackEvents(boolean force) {
    }

    public static void flushDataEvents(boolean force) {
    }

    public void send(TrackEntity entity) {
    }

    public void sendResult(ImportSkinBarUpdateScope result) {
    }
}
