/*
 * Bound to one MaterialCheckBox, it reads the button tint list at each animation event; with no
 * tint list the drawable is left as is.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/**
 * AnimationCallback that reapplies tint on animation start/end using the owner's tintList.
 */
public final class TintingAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final com.google.android.material.checkbox.MaterialCheckBox owner;

    public TintingAnimationCallback(com.google.android.material.checkbox.MaterialCheckBox owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        // Applies the whole list at the end, so the drawable resolves each later state's color
        // itself.
        ColorStateList tint = owner.getButtonTintList();
        if (tint != null) {
            drawable.setTintList(tint);
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        super.onAnimationStart(drawable);
        ColorStateList tint = owner.getButtonTintList();
        if (tint != null) {
            // At the start a single color is picked for the checkbox's current drawable state,
            // falling back to the list's default color.
            int[] state = owner.getDrawableState();
            int color = tint.getColorForState(state, tint.getDefaultColor());
            drawable.setTint(color);
        }
    }
}
