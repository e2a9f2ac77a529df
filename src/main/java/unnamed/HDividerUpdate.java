/*
 * Restart lambda that replays a call to SurfacesKt.HDivider with the modifier, thickness and
 * indent captured at the original call. The Integer Compose passes in is only unboxed; HDivider
 * receives the captured changed flags with bit 0 set, after updateChangedFlags, and the captured
 * defaultFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class HDividerUpdate implements Function2 {
   public final Modifier modifier;
   public final float thickness;
   public final float indent;
   public final int changed;
   public final int defaultFlags;

   public HDividerUpdate(Modifier modifier, float thickness, float indent, int changed, int defaultFlags) {
      this.modifier = modifier;
      this.thickness = thickness;
      this.indent = indent;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      SurfacesKt.HDivider(this.modifier, this.thickness, this.indent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
