/*
 * Runnable that only calls startSpreadAnimation on the layout, so starting the animation can be
 * scheduled as a Runnable.
 */
package com.belrenor.ads2;

import com.belrenor.sdk.basead.ui.SpreadAnimLayout;

public final class SpreadAnimStarter implements Runnable {

    public final SpreadAnimLayout spreadLayout;

    public SpreadAnimStarter(SpreadAnimLayout spreadLayout) {
        this.spreadLayout = spreadLayout;
    }

    @Override
    public void run() {
        this.spreadLayout.startSpreadAnimation();
    }

}
