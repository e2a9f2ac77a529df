// Stand-in for com.belrenor.w2.DelayedAction (the ad SDK behind com.belrenor; no registry serves it): a delayed script call into an ad's WebView.
package com.belrenor.w2;

import android.webkit.WebView;

public class DelayedAction {
    public void handle(WebView webView, String function, String argument) {
        if (webView != null && function != null) {
            webView.evaluateJavascript(function + "(" + (argument == null ? "" : argument) + ")", null);
        }
    }
}
