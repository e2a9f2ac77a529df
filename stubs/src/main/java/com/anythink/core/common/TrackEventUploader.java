// Stand-in for com.anythink.core.common.TrackEventUploader (the AnyThink/TopOn ad SDK; no registry serves it): uploads tracking records; no SDK server here, so nothing is sent.
package com.anythink.core.common;

import android.content.Context;
import com.anythink.core.common.entity.TrackEntity;
import com.anythink.core.strategy.AppStrategy;

public class TrackEventUploader {
    private static final TrackEventUploader INSTANCE = new TrackEventUploader();

    public static TrackEventUploader getInstance(Context context) {
        return INSTANCE;
    }

    public void upload(int trackType, TrackEntity entity, AppStrategy strategy) {
    }
}
