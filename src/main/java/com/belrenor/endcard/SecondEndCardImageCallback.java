/*
 * Image load listener that sets the second end card's icon image from any loaded bitmap. It skips
 * the URL check that SecondEndCardIconCallback makes, and a failed load leaves the icon unchanged.
 */
package com.belrenor.endcard;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.belrenor.image.ImageLoadListener;
import com.belrenor.sdk.basead.ui.component.emdcardimprove.SecondEndCardView;

public final class SecondEndCardImageCallback implements ImageLoadListener {
    public final SecondEndCardView endCardView;

    public SecondEndCardImageCallback(SecondEndCardView secondEndCardView) {
        this.endCardView = secondEndCardView;
    }

    @Override // com.belrenor.image.ImageLoadListener
    public final void onLoadFailed(String str) {
    }

    @Override // com.belrenor.image.ImageLoadListener
    public final void onLoaded(String str, Bitmap bitmap) {
        ImageView imageView = this.endCardView.iconImage;
        // If the card has no icon view the bitmap is dropped.
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
