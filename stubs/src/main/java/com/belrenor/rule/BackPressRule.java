// Stand-in for com.belrenor.rule.BackPressRule (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.rule;

public class BackPressRule {
    public static boolean shouldHandle(Object p0, Object p1) { return false; }
}
