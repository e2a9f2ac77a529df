// Stand-in for com.anythink.core.common.AdCacheManager (the AnyThink/TopOn ad SDK; no registry serves it): the ad cache; nothing is cached here.
package com.anythink.core.common;

import com.anythink.core.common.entity.CachedAd;
import java.util.List;

public class AdCacheManager {
    private static final AdCacheManager INSTANCE = new AdCacheManager();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public List<CachedAd> getCachedAds(String placementId) {
        return null;
    }
}
