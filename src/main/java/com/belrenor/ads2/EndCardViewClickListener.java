/*
 * Turns clicks on an end card view into listener actions, choosing by the setting's click type and
 * doing nothing until a setting exists.
 */
package com.belrenor.ads2;

import android.view.View;

import com.belrenor.sdk.basead.ui.EndCardView;

public final class EndCardViewClickListener implements View.OnClickListener {

    public final EndCardView endCardView;

    public EndCardViewClickListener(EndCardView endCardView) {
        this.endCardView = endCardView;
    }

    @Override
    public final void onClick(View view) {
        if (endCardView.setting == null) return;

        if (endCardView.setting.clickType == 0) {
            // With click type 0 every view reports: the close view gives 6 and anything else gives
            // 7.
            int clickArea = view == endCardView.closeView ? 6 : 7;
            if (endCardView.mListener != null) {
                endCardView.mListener.onAction(clickArea);
            }
            return;
        }

        // Any other click type reports only a visible close view, with 6.
        if (endCardView.closeView != null && view == endCardView.closeView && endCardView.closeView.getVisibility() == View.VISIBLE) {
            if (endCardView.mListener != null) {
                endCardView.mListener.onAction(6);
            }
        }

    }

}
