/*
 * Fills the large and small shake icons with the view's custom shake bitmap when there is one, and
 * otherwise with the bundled drawable looked up by name. Each icon is skipped if it is null.
 */
package com.belrenor.ads2;

import com.belrenor.resource.ResourceUtil;
import com.belrenor.sdk.basead.ui.BaseShakeView;

public final class ShakeIconRunnable implements Runnable {

    public final BaseShakeView shakeView;

    public ShakeIconRunnable(BaseShakeView shakeView) {
        this.shakeView = shakeView;
    }

    @Override
    public void run() {
        if (shakeView.shakeIcon != null) {
            if (shakeView.shakeBitmap != null) {
                shakeView.shakeIcon.setImageBitmap(shakeView.shakeBitmap);
            } else {
                // The drawable is found by name at run time through ResourceUtil, not through a
                // generated resource constant.
                shakeView.shakeIcon.setImageResource(ResourceUtil.getResId(shakeView.getContext(), "myoffer_shake_icon", "drawable"));
            }
        }
        if (shakeView.smallShakeIcon != null) {
            if (shakeView.shakeBitmap != null) {
                shakeView.smallShakeIcon.setImageBitmap(shakeView.shakeBitmap);
            } else {
                shakeView.smallShakeIcon.setImageResource(ResourceUtil.getResId(shakeView.getContext(), "myoffer_shake_icon", "drawable"));
            }
        }
    }

}
