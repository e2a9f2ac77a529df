// Stand-in for com.belrenor.sdk.basead.ui.MediaATView (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui;

import android.content.Context;
public class MediaATView {
    public Object backgroundView;
    public Object adOffer;
    public Object mainImageView;
    public Context getContext() { return null; }
    public static Object TAG;
    public Object iconView;
}
