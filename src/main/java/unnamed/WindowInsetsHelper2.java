/*
 * Static one-call wrappers over the platform WindowInsetsController and
 * WindowInsetsAnimationController, which exist from API level 30.
 */
package unnamed;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper2 {
    public static void setStatusBarAppearance(WindowInsetsController windowInsetsController, int i) {
        // Mask 8 is APPEARANCE_LIGHT_STATUS_BARS, so only that bit changes: i = 8 turns light
        // status bars on and i = 0 turns them off.
        windowInsetsController.setSystemBarsAppearance(i, 8);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController windowInsetsController, int i) {
        // Appearance 0 under mask i clears exactly the bits in i and leaves all other appearance
        // bits as they were.
        windowInsetsController.setSystemBarsAppearance(0, i);
    }

    public static WindowInsetsAnimationControlListener asControlListener(Object obj) {
        return (WindowInsetsAnimationControlListener) obj;
    }

    public static void controlInsetsAnimation(WindowInsetsController windowInsetsController, int i, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener windowInsetsAnimationControlListener) {
        // Duration -1 marks an animation with no preset length. The interpolator is left null, and
        // progress is reported to the given listener.
        windowInsetsController.controlWindowInsetsAnimation(i, -1, null, cancellationSignal, windowInsetsAnimationControlListener);
    }

    public static void applyInsets(WindowInsetsAnimationController windowInsetsAnimationController, Insets insets) {
        // Applies the insets with alpha 1.0, fully opaque, and reports animation progress as 0.0.
        windowInsetsAnimationController.setInsetsAndAlpha(insets, 1.0f, 0.0f);
    }

    public static void resetSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    public static void setNavigationBarAppearance(WindowInsetsController windowInsetsController, int i) {
        // Mask 16 is APPEARANCE_LIGHT_NAVIGATION_BARS, so i = 16 sets light navigation bars and i
        // = 0 clears them.
        windowInsetsController.setSystemBarsAppearance(i, 16);
    }
}
