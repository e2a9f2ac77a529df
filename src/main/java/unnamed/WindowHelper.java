/*
 * Static wrappers around newer Android window and surface APIs, each making one platform call.
 * They set a background-start mode on ActivityOptions, create a named SurfaceSyncGroup, set a
 * SurfaceView's surface lifecycle, and pass a display shape to a WindowInsets builder.
 */
package unnamed;

import android.app.ActivityOptions;
import android.view.DisplayShape;
import android.view.SurfaceView;
import android.view.WindowInsets;
import android.window.SurfaceSyncGroup;

public abstract class WindowHelper {
   public static ActivityOptions allowBackgroundStart(ActivityOptions options) {
      return options.setPendingIntentBackgroundActivityStartMode(1);
   }

   public static SurfaceSyncGroup createSurfaceSyncGroup() {
      return new SurfaceSyncGroup("exo-sync-b-334901521");
   }

   public static void applySurfaceLifecycle(SurfaceView view) {
      view.setSurfaceLifecycle(2);
   }

   public static void applyDisplayShape(WindowInsets.Builder builder, DisplayShape shape) {
      builder.setDisplayShape(shape);
   }
}
