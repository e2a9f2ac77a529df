// Stand-in for com.anythink.core.analysis.AdLoadRecorder (the AnyThink/TopOn ad SDK; no registry serves it): records ad loads; no SDK server here, so it counts them.
package com.anythink.core.analysis;

import com.anythink.core.common.entity.HomeSectionItemContent;
import com.anythink.core.common.entity.UnitGroupInfo;

public class AdLoadRecorder {
    private static final AdLoadRecorder INSTANCE = new AdLoadRecorder();
    public volatile int recorded;

    public static AdLoadRecorder getInstance() {
        return INSTANCE;
    }

    public void record(HomeSectionItemContent item, UnitGroupInfo unit) {
        recorded++;
    }
}
