/*
 * Reload button listener that has the reload target's MRAID ad view reload its web view with
 * argument 3, accepting only clicks more than 1000 ms after the last accepted one.
 */
package com.belrenor.ads2;

import android.view.View;

import com.belrenor.sdk.basead.ui.ClickToReLoadView;

public final class ReloadClickListener implements View.OnClickListener {
    public final ClickToReLoadView reloadView;
    /**
     * Zero at start, so the first click passes. Only accepted clicks update it, so after one at
     * 5000 ms a click at 5800 ms is dropped and one at 6001 ms passes.
     */
    public long lastClickTime;

    public ReloadClickListener(ClickToReLoadView reloadView) {
        this.reloadView = reloadView;
    }

    @Override
    public final void onClick(View v) {
        long currentClickTime = System.currentTimeMillis();
        // ignore repeated clicks within one second
        if (currentClickTime - lastClickTime > 1000L) {
            lastClickTime = currentClickTime;
            ReloadTarget target = reloadView.reloadTarget;
            if (target != null) {
                ((MraidReloadTarget) target).mraidAdView.loadMraidWebView(3);
            }
        }
    }
}
