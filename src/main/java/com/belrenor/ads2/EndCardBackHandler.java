/*
 * Back-key handler for an end card view: when the ad content is visible and a listener is set, it
 * reports action 9 and consumes the press; otherwise it returns false.
 */
package com.belrenor.ads2;

import com.belrenor.action.VisibilityChecks;
import com.belrenor.sdk.basead.ui.SplashEndCardView;

public final class EndCardBackHandler implements DirectoryChangeListener {

    public final SplashEndCardView endCardView;

    public EndCardBackHandler(SplashEndCardView endCardView) {
        this.endCardView = endCardView;
    }

    @Override
    public final boolean onBack() {
        boolean b = VisibilityChecks.isVisible(endCardView.adContent, endCardView.adConfig);
        if (!b) {
            return false;
        }

        if (endCardView.mListener != null) {
            endCardView.mListener.onAction(9);
            return true;
        }

        return false;
    }
}
