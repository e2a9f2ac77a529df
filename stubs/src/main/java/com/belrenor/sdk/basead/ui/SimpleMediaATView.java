// Stand-in for com.belrenor.sdk.basead.ui.SimpleMediaATView (the ad SDK behind com.belrenor; no registry serves it): the simple media ad view.
package com.belrenor.sdk.basead.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class SimpleMediaATView extends FrameLayout {
    public Bitmap bitmap;
    public ImageView imageView;
    public ImageView backgroundView;

    public SimpleMediaATView(Context context) {
        super(context);
    }

    public void applyBitmap(Bitmap bitmap) {
        if (imageView != null) imageView.setImageBitmap(bitmap);
    }
}
