/*
 * Captures every argument of a DockComposables.CommentFeatureDock call so Compose can run it
 * again: invoke forwards the stored values unchanged with the current Composer, recomputing only
 * the changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokeAdapter implements Function2 {
   public final CommentTarget state;
   public final Function1 onSelected;
   public final Function1 onChanged;
   public final Function0 onDismiss;
   public final Function1 content;
   public final Modifier modifier;
   public final float size;
   public final boolean enabled;
   /**
    * Changed flags from the first call; bit 0 is set on each replay.
    */
   public final int changedFlags;
   /**
    * Default-argument mask, passed through as is.
    */
   public final int defaultFlags;

   public ComposableInvokeAdapter(CommentTarget state, Function1 onSelected, Function1 onChanged, Function0 onDismiss, Function1 content, Modifier modifier, float size, boolean enabled, int changedFlags, int defaultFlags) {
      this.state = state;
      this.onSelected = onSelected;
      this.onChanged = onChanged;
      this.onDismiss = onDismiss;
      this.content = content;
      this.modifier = modifier;
      this.size = size;
      this.enabled = enabled;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).getClass();
      // Recomputed from the saved flags on every invoke, so repeated calls pass the same value.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      DockComposables.CommentFeatureDock(this.state, this.onSelected, this.onChanged, this.onDismiss, this.content, this.modifier, this.size, this.enabled, composer, updatedFlags, this.defaultFlags);
      return KotlinUnit.INSTANCE;
   }
}
