// Stand-in for com.belrenor.sdk.basead.ui.AsseblemCardSplashATView (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui;

import android.content.Context;
public class AsseblemCardSplashATView {
    public Object adMaterial;
    public Context getContext() { return null; }
    public Object cardPanel;
    public void showCardPanel() { }
}
