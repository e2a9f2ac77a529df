/*
 * Semantics block for one thumb of a Material3 range slider. A kind of 0 forwards to the
 * start-thumb lambda in SliderKt, and any other kind forwards to the end-thumb lambda. Each
 * receives the enabled flag, the slider state, the stored range and the semantics receiver, and
 * invoke returns whatever that call yields.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class RangeSliderSemantics implements Function1 {
   public final boolean enabled;
   public final RangeSliderState state;
   /**
    * A float range handed unchanged to the semantics lambda, despite the field name.
    */
   public final FloatClosedRange steps;
   public final int kind;

   public RangeSliderSemantics(boolean enabled, RangeSliderState state, FloatClosedRange steps, int kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.state = state;
      this.steps = steps;
   }

   public final Object invoke(Object receiverArg) {
      boolean enabled = this.enabled;
      RangeSliderState state = this.state;
      FloatClosedRange steps = this.steps;
      SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)receiverArg;
      switch (kind) {
         case 0:
            return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SliderKt", "rangeSliderStartThumbSemantics$lambda$55", enabled, state, steps, receiver);
         default:
            return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SliderKt", "rangeSliderEndThumbSemantics$lambda$58", enabled, state, steps, receiver);
      }
   }
}
