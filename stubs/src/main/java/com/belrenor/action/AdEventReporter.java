// Stand-in for com.belrenor.action.AdEventReporter (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.action;

public class AdEventReporter {
    public void onEvent(int mode, int area) { }
}
