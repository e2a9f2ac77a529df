/*
 * Function2 recompose callback that dispatches on kind using the captured first, second and flags.
 * Kinds 0 and 1 pass a class name and a lambda member name to callLibraryLambda, along with the
 * caller's Integer unchanged. Any other kind re-runs TotalWatchBanner, with flags ORed with 1 and
 * run through updateChangedFlags, and ignores the Integer.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
   public final int kind;
   public final int first;
   public final long second;
   public final int flags;

   /**
    * The caller picks kind here; values other than 0 and 1 reach the banner branch.
    */
   public ComposeLambdaWrapper(int first, int flags, int kind, long second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.flags = flags;
   }

   /**
    * Fixes kind at 2, which the switch sends to the default branch, the banner.
    */
   public ComposeLambdaWrapper(long second, int first, int flags) {
      this.kind = 2;
      this.second = second;
      this.first = first;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object flagsInt) {
      switch (kind) {
         case 0: {
            Composer c = (Composer)composer;
            int n = ((Integer)flagsInt).intValue();
            return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt", "IconBox_RPmYEkk$lambda$1", first, second, flags, c, n);
         }
         case 1: {
            Composer c = (Composer)composer;
            int n = ((Integer)flagsInt).intValue();
            return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt", "IconBox_RPmYEkk$lambda$3", first, second, flags, c, n);
         }
         default: {
            Composer c = (Composer)composer;
            ((Integer)flagsInt).intValue();
            int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            HistoryScreenKtKt.TotalWatchBanner(first, second, c, updated);
            return KotlinUnit.INSTANCE;
         }
      }
   }
}
