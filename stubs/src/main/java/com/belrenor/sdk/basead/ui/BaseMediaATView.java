// Stand-in for com.belrenor.sdk.basead.ui.BaseMediaATView (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui;

public class BaseMediaATView {
    public Object adCallback;
}
