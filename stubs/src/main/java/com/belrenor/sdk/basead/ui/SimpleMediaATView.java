// Stand-in for com.belrenor.sdk.basead.ui.SimpleMediaATView (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui;

import android.content.Context;
public class SimpleMediaATView {
    public Object bitmap;
    public Object imageView;
    public Context getContext() { return null; }
    public void post(ImageSetRunnable p0) { }
    public Object backgroundView;

    public static class ImageSetRunnable {
    }
    public void applyBitmap(Object p0) { }
}
