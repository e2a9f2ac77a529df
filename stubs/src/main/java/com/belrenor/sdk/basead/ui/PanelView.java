// Stand-in for com.belrenor.sdk.basead.ui.PanelView (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui;

public class PanelView {
    public Object actionHandler;
    public Object setting;
    public Object actionView;
    public Object shakeButton;
    public Object imageView;
}
