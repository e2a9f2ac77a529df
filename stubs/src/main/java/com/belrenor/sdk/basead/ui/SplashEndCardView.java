// Stand-in for com.belrenor.sdk.basead.ui.SplashEndCardView (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui;

public class SplashEndCardView {
    public Object mListener;
    public Object adContent;
    public Object adConfig;
    public Object backgroundView;
    public Object iconView;
}
