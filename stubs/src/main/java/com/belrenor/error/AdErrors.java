// Stand-in for com.belrenor.error.AdErrors (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.error;

public class AdErrors {
    public static Object create(String p0, String p1) { return null; }
}
