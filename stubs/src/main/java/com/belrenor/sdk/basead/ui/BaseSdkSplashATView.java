// Stand-in for com.belrenor.sdk.basead.ui.BaseSdkSplashATView (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui;

public class BaseSdkSplashATView {
    public Object playerController;
    public Object muteView;
    public Object adMaterial;
    public Object placeholderView;
    public Object imageView;
}
