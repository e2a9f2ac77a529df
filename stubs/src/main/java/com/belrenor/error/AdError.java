// Stand-in for com.belrenor.error.AdError (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.error;

public class AdError {
    public Object code;
    public Object desc;
    public Object getFullMessage() { return null; }
}
