/*
 * Replays one of four composable functions that share the parameters title, action callback and
 * confirm callback. kind picks the target, and every branch forwards the stored values with the
 * current Composer and freshly updated changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchAdapter implements Function2 {
   /**
    * Chooses the target: 0 SortPickerSheet, 1 RoomPasswordDialog, 2 InvitePasswordDialog, any
    * other value BanUserSheet.
    */
   public final int kind;
   public final String title;
   public final Function1 onAction;
   public final Function0 onConfirm;
   /**
    * Saved changed flags; bit 0 is set before each forward.
    */
   public final int changedFlags;

   public ComposeDispatchAdapter(String title, Function1 onAction, Function0 onConfirm, int changedFlags, int kind) {
      this.kind = kind;
      this.title = title;
      this.onAction = onAction;
      this.onConfirm = onConfirm;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int kind = this.kind;
      Composer composer = (Composer)p1;
      Integer changed = (Integer)p2;
      switch(kind) {
         case 0: {
            // The changed argument is touched only to unbox it; a null throws
            // NullPointerException, in every branch.
            changed.intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            CommunityComposables.SortPickerSheet(this.title, this.onAction, this.onConfirm, composer, updatedFlags);
            break;
         }
         case 1: {
            changed.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            RoomComponents.RoomPasswordDialog(this.title, this.onAction, this.onConfirm, composer, updatedFlags);
            break;
         }
         case 2: {
            changed.getClass();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            RoomInviteDetectorKt.InvitePasswordDialog(this.title, this.onAction, this.onConfirm, composer, updatedFlags);
            break;
         }
         // Catches 3 and also negatives or anything above 3, so an unexpected kind still calls
         // BanUserSheet.
         default: {
            changed.intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            UserProfileComposables.BanUserSheet(this.title, this.onAction, this.onConfirm, composer, updatedFlags);
            break;
         }
      }

      return KotlinUnit.INSTANCE;
   }
}
