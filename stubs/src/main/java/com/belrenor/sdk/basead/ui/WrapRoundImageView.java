// Stand-in for com.belrenor.sdk.basead.ui.WrapRoundImageView (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui;

import android.graphics.Bitmap;
public class WrapRoundImageView {
    public void setBitmapAndResize(Bitmap p0, int p1, int p2) { }
    public void setVisibility(int p0) { }
}
