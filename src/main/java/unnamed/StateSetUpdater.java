/*
 * Toggles the set stored in a MutableState between a target set and the empty set. Both kind
 * branches run identical steps.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptySet;

public final class StateSetUpdater implements Function0 {
   public final int kind;
   public final Set target;
   public final MutableState state;

   public StateSetUpdater(Set target, MutableState state, int kind) {
      this.kind = kind;
      this.target = target;
      this.state = state;
   }

   public final Object invoke() {
      switch (kind) {
         case 0: {
            Set newItems = (Set)this.target;
            MutableState stateValue = this.state;
            boolean isAlreadyFull = false;

            // An empty target skips the size check, so the state is simply set to that empty
            // target.
            if (!newItems.isEmpty()) {
               Set currentState = (Set)stateValue.getValue();

               // Only sizes are compared, not contents. With target {a,b,c}, a current value of
               // {a} becomes {a,b,c}, and a second call then finds size 3 ≥ 3 and clears the
               // state; a current value of {x,y,z} would also clear it.
               if (currentState.size() >= newItems.size()) {
                  isAlreadyFull = true;
               }
            }

            // Clearing uses Kotlin's shared EmptySet instance rather than a new set.
            Set newValue = isAlreadyFull ? (Set)EmptySet.INSTANCE : newItems;
            stateValue.setValue(newValue);
            break;
         }
         default: {
            Set newItems = (Set)this.target;
            MutableState stateValue = this.state;
            boolean isAlreadyFull = false;

            if (!newItems.isEmpty()) {
               Set currentState = (Set)stateValue.getValue();

               if (currentState.size() >= newItems.size()) {
                  isAlreadyFull = true;
               }
            }

            Set newValue = isAlreadyFull ? (Set)EmptySet.INSTANCE : newItems;
            stateValue.setValue(newValue);
            break;
         }
      }
      return KotlinUnit.INSTANCE;
   }
}
