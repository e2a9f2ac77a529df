// Stand-in for com.belrenor.resource.ResourceUtil (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.resource;

public class ResourceUtil {
    public static Object getResId(Object p0, String p1, String p2) { return null; }
}
