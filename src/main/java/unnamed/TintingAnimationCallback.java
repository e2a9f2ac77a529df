package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/**
 * AnimationCallback that reapplies tint on animation start/end using the owner's tintList.
 */
public final class TintingAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final TintableDrawable owner;

    public TintingAnimationCallback(TintableDrawable owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        // Nothing is reapplied when the owner has no tint list.
        ColorStateList tint = owner.tintList;
        if (tint != null) {
            drawable.setTintList(tint);
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        super.onAnimationStart(drawable);
        ColorStateList tint = owner.tintList;
        if (tint != null) {
            int[] state = owner.drawableState;
            // At start the color for the owner's current state is used, falling back to the
            // default color; at end the whole list is applied.
            int color = tint.getColorForState(state, tint.getDefaultColor());
            drawable.setTint(color);
        }
    }
}
