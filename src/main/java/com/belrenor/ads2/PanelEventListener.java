/*
 * Passes each event report's mode and area unchanged to the panel view's action handler, dropping
 * the event when no handler is set.
 */
package com.belrenor.ads2;

import com.belrenor.action.AdEventReporter;
import com.belrenor.sdk.basead.ui.PanelView;

public final class PanelEventListener implements AdEventReporter {

    public final PanelView panelView;

    public PanelEventListener(PanelView panelView) {
        this.panelView = panelView;
    }

    @Override
    public final void onEvent(int click_mode, int click_area) {
        if (panelView.actionHandler != null) {
            panelView.actionHandler.onAction(click_mode, click_area);
        }
    }
}
