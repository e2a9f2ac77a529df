/*
 * Image load listener that puts a loaded bitmap into the page's top image. It does not compare
 * URLs, so any URL it is called with is accepted, and a failed load leaves the view unchanged.
 */
package com.belrenor.endcard;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.belrenor.image.ImageLoadListener;
import com.belrenor.sdk.basead.ui.component.emdcardimprove.RedPacketPage;

public final class RedPacketImageCallback implements ImageLoadListener {
    public final RedPacketPage page;

    public RedPacketImageCallback(RedPacketPage redPacketPage) {
        this.page = redPacketPage;
    }

    @Override // com.belrenor.image.ImageLoadListener
    public final void onLoadFailed(String str) {
    }

    @Override // com.belrenor.image.ImageLoadListener
    public final void onLoaded(String str, Bitmap bitmap) {
        ImageView imageView = this.page.topImage;
        // If the page has no top image the bitmap is dropped.
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
