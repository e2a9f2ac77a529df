/*
 * Event-report bridge for a panel view: mode and area go unchanged to its action handler, and
 * nothing happens without one.
 */
package com.belrenor.ads2;

import com.belrenor.action.AdEventReporter;
import com.belrenor.sdk.basead.ui.PanelView;

public final class PanelStateListener implements AdEventReporter {

    public final PanelView panelView;

    public PanelStateListener(PanelView panelView) {
        this.panelView = panelView;
    }

    @Override
    public final void onEvent(int mode, int area) {
        if (panelView.actionHandler != null) {
            panelView.actionHandler.onAction(mode, area);
        }
    }

}
