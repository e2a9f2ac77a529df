// Stand-in for com.belrenor.action.VisibilityChecks (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.action;

public class VisibilityChecks {
    public static boolean isVisible(Object p0, Object p1) { return false; }
}
