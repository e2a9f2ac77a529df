// Stand-in for com.belrenor.sdk.basead.ui.AsseblemSplashATView (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui;

import android.content.Context;
public class AsseblemSplashATView {
    public Object adMaterial;
    public Object iconView;
    public void handleAction(int p0, int p1) { }
    public Object adOffer;
    public Context getContext() { return null; }
}
