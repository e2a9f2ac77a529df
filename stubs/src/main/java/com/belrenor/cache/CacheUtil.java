// Stand-in for com.belrenor.cache.CacheUtil (the ad SDK behind com.belrenor; no registry serves it): the SDK's creative cache; nothing is cached here.
package com.belrenor.cache;

public class CacheUtil {
    public static boolean isCached(int type, String url) {
        return false;
    }
}
