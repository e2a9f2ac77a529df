// Stand-in for com.belrenor.error.AdError (the ad SDK behind com.belrenor; no registry serves it): an ad error (code, description).
package com.belrenor.error;

public class AdError {
    public final String code;
    public final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getFullMessage() {
        return "code[ " + code + " ],desc[ " + desc + " ]";
    }
}
