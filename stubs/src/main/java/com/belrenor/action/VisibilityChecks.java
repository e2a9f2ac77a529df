// Stand-in for com.belrenor.action.VisibilityChecks (the ad SDK behind com.belrenor; no registry serves it): whether an ad's content may be shown; with no content it may not.
package com.belrenor.action;

public class VisibilityChecks {
    public static boolean isVisible(Object content, Object config) {
        return content != null && config != null;
    }
}
