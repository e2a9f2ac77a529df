/*
 * Close-button listener for a media view. It casts the view's ad callback to AdCallbackImpl and
 * calls onAdClosed on its delegate's ad listener; a missing callback or listener makes the click a
 * no-op.
 */
package com.belrenor.ads2;

import android.view.View;

import com.belrenor.callback.AdCallbackImpl;
import com.belrenor.listener.AdEventListener;
import com.belrenor.sdk.basead.ui.BaseMediaATView;

public final class MediaCloseClickListener implements View.OnClickListener {

    public final BaseMediaATView mediaView;

    public MediaCloseClickListener(BaseMediaATView mediaView) {
        this.mediaView = mediaView;
    }

    @Override
    public final void onClick(View view) {
        if (mediaView.adCallback != null) {
            AdEventListener listener = ((AdCallbackImpl) mediaView.adCallback).delegate.adListener;
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }

}
