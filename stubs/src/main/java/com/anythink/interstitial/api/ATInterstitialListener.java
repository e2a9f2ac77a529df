// Stand-in for com.anythink.interstitial.api.ATInterstitialListener (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.interstitial.api;

public interface ATInterstitialListener {
}
