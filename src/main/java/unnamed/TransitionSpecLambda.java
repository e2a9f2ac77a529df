/*
 * One Function1 with two uses, picked by which constructor ran. Kind 0 holds four animation specs
 * and an int and turns an AnimatedContentTransitionScope into the date-entry transform; kind 1
 * holds a window bounds calculator, an int and three states and, given LayoutCoordinates, hands
 * them to onDropdownAnchorPositioned.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.WindowBoundsCalculator;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class TransitionSpecLambda implements Function1 {
   /**
    * 0 from the spec constructor, 1 from the window-bounds constructor; it fixes how the shared
    * Object fields are cast.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final int intValue;
   public final Object fourth;

   public TransitionSpecLambda(FiniteAnimationSpec first, FiniteAnimationSpec second, FiniteAnimationSpec third, int intValue, FiniteAnimationSpec fourth) {
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.intValue = intValue;
      this.fourth = fourth;
   }

   /**
    * Fields are filled in a different order than the arguments arrive: i goes to intValue, the
    * state to second, the two int states to third and fourth.
    */
   public TransitionSpecLambda(WindowBoundsCalculator windowBoundsCalculator, int i, MutableState mutableState, MutableIntState mutableIntState, MutableIntState mutableIntState2) {
      this.kind = 1;
      this.first = windowBoundsCalculator;
      this.intValue = i;
      this.second = mutableState;
      this.third = mutableIntState;
      this.fourth = mutableIntState2;
   }

   @Override
   public final Object invoke(Object value) {
      // Kind 1 lands in default; value must be the type its branch casts to, or ClassCastException
      // follows.
      switch(this.kind) {
         case 0: {
            FiniteAnimationSpec firstSpec = (FiniteAnimationSpec)this.first;
            FiniteAnimationSpec secondSpec = (FiniteAnimationSpec)this.second;
            FiniteAnimationSpec thirdSpec = (FiniteAnimationSpec)this.third;
            FiniteAnimationSpec fourthSpec = (FiniteAnimationSpec)this.fourth;
            AnimatedContentTransitionScope it = (AnimatedContentTransitionScope)value;
            return Material3Lambdas.dateEntryTransform(firstSpec, secondSpec, thirdSpec, this.intValue, fourthSpec, it);
         }
         default: {
            WindowBoundsCalculator calculator = (WindowBoundsCalculator)this.first;
            MutableState state = (MutableState)this.second;
            MutableIntState firstIntState = (MutableIntState)this.third;
            MutableIntState secondIntState = (MutableIntState)this.fourth;
            LayoutCoordinates coordinates = (LayoutCoordinates)value;
            // Visible window bounds are fetched on each call, not when the lambda is built.
            Material3Lambdas.onDropdownAnchorPositioned(calculator.getVisibleWindowBounds(), this.intValue, state, firstIntState, secondIntState, coordinates);
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
