// Stand-in for com.belrenor.sdk.basead.ui.SpreadAnimLayout (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui;

public class SpreadAnimLayout {
    public void startSpreadAnimation() { }
    public Object spreadFrame;
    public Object spreadDistance;
    public Object originRect;
    public void invalidate() { }
    public void postInvalidate() { }
}
