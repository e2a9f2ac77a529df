/*
 * Delegates back presses to the panel view's action handler, returning false when no handler is
 * set so the press is not consumed.
 */
package com.belrenor.ads2;

import com.belrenor.sdk.basead.ui.PanelView;

public final class PanelBackListener implements DirectoryChangeListener {

    public final PanelView panelView;

    public PanelBackListener(PanelView panelView) {
        this.panelView = panelView;
    }

    @Override
    public final boolean onBack() {
        if (panelView.actionHandler != null) {
            return panelView.actionHandler.onBack();
        }

        return false;
    }
}
