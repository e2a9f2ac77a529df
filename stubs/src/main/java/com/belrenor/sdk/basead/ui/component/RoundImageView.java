// Stand-in for com.belrenor.sdk.basead.ui.component.RoundImageView (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui.component;

import android.graphics.Bitmap;
public class RoundImageView {
    public void setImageBitmap(Bitmap p0) { }
}
