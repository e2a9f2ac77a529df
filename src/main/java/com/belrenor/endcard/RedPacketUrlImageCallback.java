/*
 * Image load listener that puts the bitmap loaded for one URL into both the page's icon and its
 * result icon. Results for other URLs are ignored, so they are not shown in these views, and a
 * failed load changes nothing.
 */
package com.belrenor.endcard;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.belrenor.image.ImageLoadListener;
import com.belrenor.sdk.basead.ui.component.emdcardimprove.RedPacketPage;

public final class RedPacketUrlImageCallback implements ImageLoadListener {
    public final RedPacketPage page;
    public final String url;

    public RedPacketUrlImageCallback(RedPacketPage redPacketPage, String str) {
        this.page = redPacketPage;
        this.url = str;
    }

    @Override // com.belrenor.image.ImageLoadListener
    public final void onLoadFailed(String str) {
    }

    @Override // com.belrenor.image.ImageLoadListener
    public final void onLoaded(String str, Bitmap bitmap) {
        // TextUtils.equals treats two nulls as equal, so a null stored url matches a null loaded
        // key.
        if (TextUtils.equals(str, this.url)) {
            ImageView imageView = this.page.iconImage;
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
            // The same bitmap also goes into the result icon so both views show the same icon.
            ImageView imageView2 = this.page.resultIconImage;
            if (imageView2 != null) {
                imageView2.setImageBitmap(bitmap);
            }
        }
    }
}
