// Stand-in for com.belrenor.w2.DelayedAction (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.w2;

import android.webkit.WebView;
public class DelayedAction {
    public Object handle(WebView p0, String p1, String p2) { return null; }
}
