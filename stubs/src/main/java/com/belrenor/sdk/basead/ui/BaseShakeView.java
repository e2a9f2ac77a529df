// Stand-in for com.belrenor.sdk.basead.ui.BaseShakeView (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui;

public class BaseShakeView {
    public Object shakeIcon;
    public Object shakeBitmap;
    public Object getContext() { return null; }
    public Object smallShakeIcon;
    public Object shakeCount;
    public Object iconView;
}
