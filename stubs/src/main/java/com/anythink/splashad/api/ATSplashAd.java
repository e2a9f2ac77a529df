// Stand-in for com.anythink.splashad.api.ATSplashAd (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.splashad.api;

import android.view.ViewGroup;
import android.app.Activity;
public class ATSplashAd {
    public void onDestory() { }
    public Object isAdReady() { return null; }
    public ATSplashAd(Activity p0, String p1, RemoteConfigParser p2, int p3) { }
    public void loadAd() { }
    public Object show(Activity p0, ViewGroup p1) { return null; }

    public static class RemoteConfigParser {
    }
}
