/*
 * Copies the given display-cutout mode into the window layout parameters without checking it.
 */
package unnamed;

import android.view.WindowManager;

public abstract class WindowCutoutUtil2 {
    public static void setCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
