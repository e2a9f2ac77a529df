// Stand-in for com.belrenor.listener.AdEventListener (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.listener;

public interface AdEventListener {
    void onAdClosed();
}
