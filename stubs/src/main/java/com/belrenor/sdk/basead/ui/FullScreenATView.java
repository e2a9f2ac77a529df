// Stand-in for com.belrenor.sdk.basead.ui.FullScreenATView (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui;

public class FullScreenATView {
    public Object adInfo;
    public Object adParams;
    public Object dialogHelper;
    public Object interceptBack;
    public Object closed;
    public void handleEvent(int p0, int p1) { }
}
