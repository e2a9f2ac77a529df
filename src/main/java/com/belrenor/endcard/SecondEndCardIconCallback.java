/*
 * Image load listener that shows a loaded bitmap in the second end card's icon image. It does so
 * only when the loaded URL equals the URL stored at construction, and failed loads are ignored.
 */
package com.belrenor.endcard;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.belrenor.image.ImageLoadListener;
import com.belrenor.sdk.basead.ui.component.emdcardimprove.SecondEndCardView;

public final class SecondEndCardIconCallback implements ImageLoadListener {
    public final SecondEndCardView endCardView;
    public final String url;

    public SecondEndCardIconCallback(SecondEndCardView secondEndCardView, String str) {
        this.endCardView = secondEndCardView;
        this.url = str;
    }

    @Override // com.belrenor.image.ImageLoadListener
    public final void onLoadFailed(String str) {
    }

    @Override // com.belrenor.image.ImageLoadListener
    public final void onLoaded(String str, Bitmap bitmap) {
        // The comparison keeps results for other images out of the icon view.
        if (TextUtils.equals(str, this.url)) {
            ImageView imageView = this.endCardView.iconImage;
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
