/*
 * Forwards each result callback's click mode and area unchanged to the panel view's action
 * handler, or drops it when no handler is set.
 */
package com.belrenor.ads2;

import com.belrenor.result.ResultCallback;
import com.belrenor.sdk.basead.ui.PanelView;

public final class PanelResultListener implements ResultCallback {

    public final PanelView panelView;

    public PanelResultListener(PanelView panelView) {
        this.panelView = panelView;
    }

    @Override
    public final void onResult(int click_mode, int click_area) {
        if (panelView.actionHandler != null) {
            panelView.actionHandler.onAction(click_mode, click_area);
        }
    }
}
