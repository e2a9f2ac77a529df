/*
 * Image load listener for the second end card that shows a loaded bitmap as the background image.
 * It does so only when the loaded URL equals the one given at construction. Failed loads and
 * results for other URLs leave the background unchanged.
 */
package com.belrenor.endcard;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.belrenor.image.ImageLoadListener;
import com.belrenor.sdk.basead.ui.component.emdcardimprove.SecondEndCardView;

public final class SecondEndCardBackgroundCallback implements ImageLoadListener {
    public final SecondEndCardView endCardView;
    public final String url;

    public SecondEndCardBackgroundCallback(SecondEndCardView secondEndCardView, String str) {
        this.endCardView = secondEndCardView;
        this.url = str;
    }

    @Override // com.belrenor.image.ImageLoadListener
    public final void onLoadFailed(String str) {
    }

    @Override // com.belrenor.image.ImageLoadListener
    public final void onLoaded(String str, Bitmap bitmap) {
        if (TextUtils.equals(str, this.url)) {
            ImageView imageView = this.endCardView.backgroundImage;
            // If the card has no background view the bitmap is dropped.
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
