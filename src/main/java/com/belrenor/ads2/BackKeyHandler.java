/*
 * Panel action handler for a screen view that forwards actions straight to the view. The back key
 * is consumed only when the ad content is visible, no holder dialog is showing, canClose is set
 * and the view is not yet closed.
 */
package com.belrenor.ads2;

import com.belrenor.action.VisibilityChecks;
import com.belrenor.sdk.basead.ui.BaseScreenATView;

public final class BackKeyHandler implements PanelActionHandler {
    public final BaseScreenATView screenView;

    public BackKeyHandler(BaseScreenATView screenView) {
        this.screenView = screenView;
    }

    @Override
    public final void onAction(int mode, int area) {
        screenView.handleAction(mode, area);
    }

    @Override
    public final boolean onBack() {
        if (checkCanBackKeyDown() && screenView.canClose && !screenView.closed) {
            // Reports mode 4, area 5 to the view and returns true so the press is consumed;
            // returning false lets it fall through.
            screenView.handleAction(4, 5);
            return true;
        }

        return false;
    }

    // back is ignored while the holder's dialog is showing
    private boolean checkCanBackKeyDown() {
        boolean isCountdownValid;

        if (!VisibilityChecks.isVisible(screenView.adContent, screenView.adConfig)) {
            return false;
        }

        if (screenView.dialogHolder == null) {
            isCountdownValid = true;
        } else {
            isCountdownValid = screenView.dialogHolder.dialog == null || !screenView.dialogHolder.dialog.isShowing();
        }

        return isCountdownValid;
    }

}
