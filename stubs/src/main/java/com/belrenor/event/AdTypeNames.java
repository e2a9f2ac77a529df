// Stand-in for com.belrenor.event.AdTypeNames (the ad SDK behind com.belrenor; no registry serves it): names of ad types.
package com.belrenor.event;

public class AdTypeNames {
    public static String fromType(String type) {
        if (type == null) return "unknown";
        switch (type) {
            case "0": return "native";
            case "1": return "rewarded_video";
            case "2": return "banner";
            case "3": return "interstitial";
            case "4": return "splash";
            default: return "unknown";
        }
    }
}
