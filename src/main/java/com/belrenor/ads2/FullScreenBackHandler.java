/*
 * Decides whether a back press on the full-screen ad view is consumed, and passes every other
 * screen event straight to the view's handleEvent.
 */
package com.belrenor.ads2;

import com.belrenor.rule.BackPressRule;
import com.belrenor.sdk.basead.ui.FullScreenATView;

public final class FullScreenBackHandler implements ScreenEventHandler {

    public final FullScreenATView fullScreenView;

    public FullScreenBackHandler(FullScreenATView fullScreenView) {
        this.fullScreenView = fullScreenView;
    }

    @Override
    public boolean onBackPressed() {
        // A back press is consumed only when BackPressRule allows handling, no dialog is showing,
        // back interception is on and the view is not closed. Every other case returns false and
        // lets the press through.
        if (BackPressRule.shouldHandle(this.fullScreenView.adInfo, this.fullScreenView.adParams)) {
            if (this.fullScreenView.dialogHelper != null && this.fullScreenView.dialogHelper.dialog != null && this.fullScreenView.dialogHelper.dialog.isShowing()) {
                return false;
            }
            if (this.fullScreenView.interceptBack && !this.fullScreenView.closed) {
                // Uses the same handleEvent entry point as onEvent, here with the fixed arguments
                // 4 and 5.
                this.fullScreenView.handleEvent(4, 5);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onEvent(int impressionState, int clickState) {
        this.fullScreenView.handleEvent(impressionState, clickState);
    }

}
