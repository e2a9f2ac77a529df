// Stand-in for com.belrenor.listener.AdEventListener (the ad SDK behind com.belrenor; no registry serves it): the app-facing ad listener.
package com.belrenor.listener;

public interface AdEventListener {
    void onAdClosed();
}
