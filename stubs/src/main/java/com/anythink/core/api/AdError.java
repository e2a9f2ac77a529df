// Stand-in for com.anythink.core.api.AdError (the AnyThink/TopOn ad SDK; no registry serves it): the error every load of this stand-in reports.
package com.anythink.core.api;

public class AdError {

    public static final String NO_FILL_CODE = "4001";

    private final String code;
    private final String desc;

    AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    static AdError noFill() {
        return new AdError(NO_FILL_CODE, "No fill (ad SDK stand-in)");
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code[ " + code + " ],desc[ " + desc + " ]";
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}
