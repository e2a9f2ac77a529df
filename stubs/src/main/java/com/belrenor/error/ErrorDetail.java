// Stand-in for com.belrenor.error.ErrorDetail (the ad SDK behind com.belrenor; no registry serves it): an error's code and message for an event report.
package com.belrenor.error;

public class ErrorDetail {
    public final String code;
    public final String message;

    public ErrorDetail(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
