// Stand-in for com.anythink.core.common.AdCacheManager (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.common;

import java.util.List;
public class AdCacheManager {
    public static List<CachedAd> getInstance() { return null; }

    public static class CachedAd {
    }
}
