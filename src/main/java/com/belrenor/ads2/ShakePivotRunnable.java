/*
 * Moves the shake view's icon pivot to 80% of its width and height, e.g. 80 by 80 for a 100 by 100
 * icon, and does nothing until the icon has a non-zero size.
 */
package com.belrenor.ads2;

import com.belrenor.sdk.basead.ui.BaseShakeView;

public final class ShakePivotRunnable implements Runnable {

    public final BaseShakeView shakeView;

    public ShakePivotRunnable(BaseShakeView shakeView) {
        this.shakeView = shakeView;
    }

    @Override
    public final void run() {
        if (shakeView.iconView != null &&
                shakeView.iconView.getWidth() > 0 &&
                shakeView.iconView.getHeight() > 0) {
            int pivotX = (int) (shakeView.iconView.getWidth() * 0.8);
            int pivotY = (int) (shakeView.iconView.getHeight() * 0.8);
            shakeView.iconView.setPivotX(pivotX);
            shakeView.iconView.setPivotY(pivotY);
        }
    }

}
