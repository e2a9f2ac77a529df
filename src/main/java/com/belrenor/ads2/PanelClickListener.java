/*
 * Translates clicks on a panel view into handler actions, all with mode 1; nothing happens before
 * the setting is set or when no handler is set.
 */
package com.belrenor.ads2;

import android.view.View;

import com.belrenor.sdk.basead.ui.PanelView;

public final class PanelClickListener implements View.OnClickListener {

    public final PanelView shakeView;

    public PanelClickListener(PanelView shakeView) {
        this.shakeView = shakeView;
    }

    @Override
    public final void onClick(View view) {
        if (shakeView.setting == null) return;

        // Click type 1 reports only the action view, as area 1; other views are ignored.
        if (shakeView.setting.clickType == 1) {
            if (view == shakeView.actionView && shakeView.actionHandler != null) {
                shakeView.actionHandler.onAction(1, 1);
            }
            return;
        }

        if (shakeView.actionHandler != null) {
            if (view == shakeView.actionView) {
                shakeView.actionHandler.onAction(1, 1);
            } else if (shakeView.shakeButton != null && view == shakeView.shakeButton) {
                shakeView.actionHandler.onAction(1, 11);
            } else {
                shakeView.actionHandler.onAction(1, 2);
            }
        }

    }

}
