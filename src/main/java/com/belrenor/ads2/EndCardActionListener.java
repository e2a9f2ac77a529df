/*
 * Bridges ad event reports to an end card view: the mode is dropped and only the area reaches the
 * view's listener, if one is set.
 */
package com.belrenor.ads2;

import com.belrenor.action.AdEventReporter;
import com.belrenor.sdk.basead.ui.SplashEndCardView;

public final class EndCardActionListener implements AdEventReporter {

    public final SplashEndCardView endCardView;

    public EndCardActionListener(SplashEndCardView endCardView) {
        this.endCardView = endCardView;
    }

    @Override
    public final void onEvent(int mode, int area) {
        if (endCardView.mListener != null) {
            endCardView.mListener.onAction(area);
        }
    }
}
