// Stand-in for com.belrenor.sdk.basead.ui.WrapRoundImageView (the ad SDK behind com.belrenor; no registry serves it): a rounded image view sized to its bitmap.
package com.belrenor.sdk.basead.ui;

import android.content.Context;
import android.graphics.Bitmap;

public class WrapRoundImageView extends android.widget.ImageView {
    public WrapRoundImageView(Context context) {
        super(context);
    }

    public void setBitmapAndResize(Bitmap bitmap, int maxWidth, int maxHeight) {
        setImageBitmap(bitmap);
    }
}
