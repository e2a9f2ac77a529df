/*
 * Shows the offer's main image on the end card once the image loader delivers it. It then hands
 * the same bitmap to a BitmapProcessTask on a background thread, whose result goes to an
 * EndCardBackgroundCallback built from this object.
 */
package com.belrenor.ads2;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.belrenor.bitmap.BitmapProcessTask;
import com.belrenor.image.ImageLoadListener;
import com.belrenor.offer.AdOffer;
import com.belrenor.sdk.basead.ui.EndCardView;
import com.belrenor.task.TaskManager;

public final class EndCardImageCallback implements ImageLoadListener {

    public final EndCardView endCardView;

    public final AdOffer offer;

    @Override
    public final void onLoadSuccess(String requestUrl, Bitmap bitmap) {
        // Only the response for the offer's image URL is used; loads for other URLs are dropped.
        if (TextUtils.equals(requestUrl, this.offer.imageUrl)) {
            this.endCardView.mainImageView.setImageBitmap(bitmap);
            Context context = this.endCardView.getContext();
            EndCardBackgroundCallback callback = new EndCardBackgroundCallback(this);
            // The main image is set first, so it appears without waiting for background processing
            // to finish.
            TaskManager.getInstance().runInBackground(new BitmapProcessTask(context, bitmap, callback));
        }
    }

    @Override
    public final void onLoadFailed(String requestUrl) {
    }

    public EndCardImageCallback(EndCardView endCardView, AdOffer offer) {
        this.endCardView = endCardView;
        this.offer = offer;
    }
}
