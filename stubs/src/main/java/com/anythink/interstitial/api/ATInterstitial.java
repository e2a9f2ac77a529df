// Stand-in for com.anythink.interstitial.api.ATInterstitial (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.interstitial.api;

import android.app.Activity;
public class ATInterstitial {
    public boolean isAdReady() { return false; }
    public ATInterstitial(Activity p0, String p1) { }
    public void load() { }
}
