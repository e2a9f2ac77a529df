/*
 * Wraps a tooltip state and a coroutine scope as a no-argument action that calls, by name, one of
 * two lambdas in the Compose foundation tooltip code. The constructor's argument order sets type:
 * scope first gives 0, and tooltip state first gives 1.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class TooltipDelayAction implements Function0<Object> {
   public final int type;
   public final BasicTooltipState tooltipState;
   public final CoroutineScope scope;

   public TooltipDelayAction(CoroutineScope scope, BasicTooltipState tooltipState) {
      this.type = 0;
      this.scope = scope;
      this.tooltipState = tooltipState;
   }

   public TooltipDelayAction(BasicTooltipState tooltipState, CoroutineScope scope) {
      this.type = 1;
      this.tooltipState = tooltipState;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      // Type 0 calls anchorSemantics' lambda with scope, then state. Any other type calls
      // TooltipPopup's lambda with state, then scope. Whatever callLibraryLambda returns is
      // returned as is.
      switch (this.type) {
         case 0:
            return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.BasicTooltipKt", "anchorSemantics$lambda$0$0", this.scope, this.tooltipState);
         default:
            BasicTooltipState tooltipState = this.tooltipState;
            return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.BasicTooltipKt", "TooltipPopup$lambda$0$0", tooltipState, this.scope);
      }
   }
}
