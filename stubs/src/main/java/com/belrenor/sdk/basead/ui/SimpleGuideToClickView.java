// Stand-in for com.belrenor.sdk.basead.ui.SimpleGuideToClickView (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui;

public class SimpleGuideToClickView {
    public Object endX;
    public Object startX;
    public Object endY;
    public Object startY;
    public Object minRadius;
    public Object maxRadius;
    public boolean getVisibility() { return false; }
}
