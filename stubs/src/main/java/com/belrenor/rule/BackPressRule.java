// Stand-in for com.belrenor.rule.BackPressRule (the ad SDK behind com.belrenor; no registry serves it): whether the back key is the ad's to handle; with no ad loaded it is not.
package com.belrenor.rule;

public class BackPressRule {
    public static boolean shouldHandle(Object adInfo, Object params) {
        return adInfo != null && params != null;
    }
}
