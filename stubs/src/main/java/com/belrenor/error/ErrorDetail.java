// Stand-in for com.belrenor.error.ErrorDetail (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.error;

public class ErrorDetail {
    public ErrorDetail(Object p0, Object p1) { }
}
