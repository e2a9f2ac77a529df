/*
 * Deferred task that shows the card panel of a card splash view, and does nothing when that view
 * has no card panel.
 */
package com.belrenor.ads2;

import com.belrenor.sdk.basead.ui.AsseblemCardSplashATView;

public final class AsseblemCheckRunnable implements Runnable {
    public final AsseblemCardSplashATView cardView;

    public AsseblemCheckRunnable(AsseblemCardSplashATView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final void run() {
        if (cardView.cardPanel == null) return;
        cardView.showCardPanel();
    }
}
