/*
 * Sets a window's display-cutout mode: 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES and 3 is
 * LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS.
 */
package unnamed;

import android.view.WindowManager;

public abstract class WindowCutoutUtil {
  public static void setCutoutShortEdges(WindowManager.LayoutParams layoutParams) {
    layoutParams.layoutInDisplayCutoutMode = 1;
  }

  public static void setCutoutAlways(WindowManager.LayoutParams layoutParams) {
    layoutParams.layoutInDisplayCutoutMode = 3;
  }
}
