// Stand-in for com.belrenor.cache.CacheUtil (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.cache;

public class CacheUtil {
    public static boolean isCached(int p0, String p1) { return false; }
}
