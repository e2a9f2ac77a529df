/*
 * Function0 that writes the captured folder into valueState and then sets pendingState to null.
 * Kind 0 and every other kind run the same two writes, so kind does not change the result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ResetStateAction2 implements Function0 {
   public final int kind;
   public final FavFolder value;
   public final MutableState valueState;
   public final MutableState pendingState;

   public ResetStateAction2(FavFolder value, MutableState valueState, MutableState pendingState, int kind) {
      this.kind = kind;
      this.value = value;
      this.valueState = valueState;
      this.pendingState = pendingState;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            this.valueState.setValue(this.value);
            this.pendingState.setValue(null);
            return KotlinUnit.INSTANCE;
      }

      this.valueState.setValue(this.value);
      this.pendingState.setValue(null);
      return KotlinUnit.INSTANCE;
   }
}
