// Stand-in for com.belrenor.sdk.basead.ui.WaveAnimImageView (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui;

public class WaveAnimImageView {
    public void setVisibility(int p0) { }
    public boolean getVisibility() { return false; }
}
