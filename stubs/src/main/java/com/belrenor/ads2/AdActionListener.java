// Stand-in for com.belrenor.ads2.AdActionListener (the ad SDK behind com.belrenor; no registry serves it): receives an end card's click areas.
package com.belrenor.ads2;

public interface AdActionListener {
    void onAction(int area);
}
