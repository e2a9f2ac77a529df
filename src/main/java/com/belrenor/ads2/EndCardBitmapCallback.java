/*
 * Sizes and fills the end card's logo view when its image arrives. The logo height stays fixed,
 * and the width is scaled from the bitmap's aspect ratio so the logo keeps its proportions.
 */
package com.belrenor.ads2;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belrenor.image.ImageLoadListener;
import com.belrenor.sdk.basead.ui.EndCardView;

public final class EndCardBitmapCallback implements ImageLoadListener {

    public final EndCardView endCardView;

    public final String url;

    public final int logoHeight;

    @Override
    public final void onLoadFailed(String requestUrl) {
    }

    @Override
    public final void onLoadSuccess(String requestUrl, Bitmap bitmap) {
        // Responses for any other URL are ignored, so an unrelated load cannot replace the logo.
        if (TextUtils.equals(requestUrl, this.url)) {

            // Float math avoids integer division. For example, a 300x100 bitmap with logoHeight 40
            // gives ratio 3.0 and a width of 120.
            float ratio = (1.0f * bitmap.getWidth()) / bitmap.getHeight();
            int imageViewWidth = (int) (this.logoHeight * ratio);

            ViewGroup.LayoutParams params = endCardView.logoView.getLayoutParams();
            params.width = imageViewWidth;
            params.height = this.logoHeight;
            endCardView.logoView.setLayoutParams(params);

            // FIT_XY stretches the bitmap to the view bounds, which were just set to the bitmap's
            // ratio, apart from truncation of the width.
            endCardView.logoView.setScaleType(ImageView.ScaleType.FIT_XY);
            endCardView.logoView.setImageBitmap(bitmap);
        }
    }

    public EndCardBitmapCallback(EndCardView endCardView, String url, int logoHeight) {
        this.endCardView = endCardView;
        this.url = url;
        this.logoHeight = logoHeight;
    }
}
