// Stand-in for com.belrenor.sdk.basead.ui.EndCardView (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui;

import android.graphics.drawable.BitmapDrawable;
import android.content.Context;
public class EndCardView {
    public Object mListener;
    public Object backgroundBitmap;
    public void setBackgroundDrawable(BitmapDrawable p0) { }
    public Object mainImageView;
    public Context getContext() { return null; }
    public Object logoView;
    public Object setting;
    public Object closeView;
}
