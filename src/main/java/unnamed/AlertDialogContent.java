/*
 * Holds captured arguments for re-running one of two Material3 dialog composables during
 * recomposition. A kind of 0 replays BasicAlertDialog, and any other kind replays AlertDialog.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogContent implements Function2 {
   public final int kind;
   public final Function0 onDismissRequest;
   public final Modifier modifier;
   public final DialogProperties properties;
   public final Function2 content;
   public final int flags;
   public final int extraFlags;

   public AlertDialogContent(Function0 onDismissRequest, Modifier modifier, DialogProperties properties, Function2 content, int flags, int extraFlags, int kind) {
      this.kind = kind;
      this.onDismissRequest = onDismissRequest;
      this.modifier = modifier;
      this.properties = properties;
      this.content = content;
      this.flags = flags;
      this.extraFlags = extraFlags;
   }

   /**
    * The second argument is not read. The stored flags get their lowest bit set and are passed
    * through updateChangedFlags, while extraFlags is forwarded unchanged. The result is always
    * Unit.
    */
   public final Object invoke(Object composer, Object changed) {
      switch (kind) {
         case 0:
            AlertDialogKt.BasicAlertDialog(this.onDismissRequest, this.modifier, this.properties, this.content, (Composer)composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags); return kotlin.Unit.INSTANCE;
         default:
            AlertDialogKt.AlertDialog(this.onDismissRequest, this.modifier, this.properties, this.content, (Composer)composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags); return kotlin.Unit.INSTANCE;
      }
   }
}
