/*
 * Image callback that receives a processed bitmap for an end card view, stores it in the view's
 * backgroundBitmap field and uses it as the view's background drawable.
 */
package com.belrenor.ads2;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.belrenor.bitmap.ImageCallback;

public final class EndCardBackgroundCallback implements ImageCallback {

    public final EndCardImageCallback holder;

    public EndCardBackgroundCallback(EndCardImageCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onStart() {
        AdActionListener listener = holder.endCardView.mListener;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onLoaded(Bitmap bitmap) {
        // Storing first means the drawable below wraps the same bitmap that the field holds.
        holder.endCardView.backgroundBitmap = bitmap;
        holder.endCardView.setBackgroundDrawable(new BitmapDrawable(holder.endCardView.backgroundBitmap));
        AdActionListener listener = holder.endCardView.mListener;
    }

}
