// Stand-in for com.belrenor.util.ResourceUtils (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.util;

public class ResourceUtils {
    public static Object getResourceId(Context p0, String p1, String p2) { return null; }

    public static class Context {
    }
}
