// Stand-in for com.belrenor.error.AdErrors (the ad SDK behind com.belrenor; no registry serves it): makes AdError values.
package com.belrenor.error;

public class AdErrors {
    public static AdError create(String code, String desc) {
        return new AdError(code, desc);
    }
}
