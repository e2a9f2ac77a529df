/*
 * Close-control listener for an end card view: when the view's listener is an ActionDelegate it
 * calls handle(1, true) on its target, and any other listener, or null, ignores the click.
 */
package com.belrenor.ads2;

import android.view.View;

import com.belrenor.sdk.basead.ui.SplashEndCardView;

public final class EndCardCloseClickListener implements View.OnClickListener {

    public final SplashEndCardView endCardView;

    public EndCardCloseClickListener(SplashEndCardView endCardView) {
        this.endCardView = endCardView;
    }

    @Override
    public final void onClick(View view) {
        if (endCardView.mListener instanceof ActionDelegate) {
            ((ActionDelegate) endCardView.mListener).target.handle(1, true);
        }
    }

}
