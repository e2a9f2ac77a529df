// Stand-in for com.belrenor.action.AdEventReporter (the ad SDK behind com.belrenor; no registry serves it): the receiver of a view's (mode, area) actions.
package com.belrenor.action;

public interface AdEventReporter {
    void onEvent(int mode, int area);
}
