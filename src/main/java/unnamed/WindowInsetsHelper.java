/*
 * Static pass-throughs to WindowInsets.Builder and WindowInsetsAnimation, gathered in one holder.
 * Each method forwards its arguments unchanged, except the two clear methods, which pass
 * Insets.NONE, and noop, which does nothing.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {
    public static void setInsetsIgnoringVisibility(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsetsIgnoringVisibility(type, insets);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    /**
     * The interpolator and duration are handed to the platform constructor unchanged.
     */
    public static WindowInsetsAnimation createAnimation(int type, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(type, interpolator, durationMillis);
    }

    public static void noop() {
    }

    /**
     * Clearing sets Insets.NONE, zero on every side, for the given type mask.
     */
    public static void clearInsets(WindowInsets.Builder builder, int type) {
        builder.setInsets(type, Insets.NONE);
    }

    public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    public static void setVisible(WindowInsets.Builder builder, int type, boolean visible) {
        builder.setVisible(type, visible);
    }

    /**
     * Same as clearInsets, but applied to the insets that ignore visibility.
     */
    public static void clearInsetsIgnoringVisibility(WindowInsets.Builder builder, int type) {
        builder.setInsetsIgnoringVisibility(type, Insets.NONE);
    }
}
