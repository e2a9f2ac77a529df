// Stand-in for com.belrenor.ads2.MraidReloadTarget (the ad SDK behind com.belrenor; no registry serves it): a reload target that reloads an MRAID web view; no ad loads with this stand-in, so there is no page to reload.
package com.belrenor.ads2;

import android.content.Context;
import android.webkit.WebView;

public class MraidReloadTarget implements ReloadTarget {
    public MraidAdView mraidAdView;

    public static class MraidAdView extends WebView {
        public MraidAdView(Context context) {
            super(context);
        }

        public void loadMraidWebView(int reason) {
        }
    }
}
