package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;

import kotlin.jvm.functions.Function0;

/**
 * Deferred getter on text selection state; kind 0 to 7 pick specific accessors, and anything
 * higher uses the last one.
 */
public final class TextSelectionGetter implements Function0 {
   public final int kind;
   public final TextFieldSelectionState state;

   /**
    * The state is captured once, so each call reads that state's values at invoke time, not at
    * construction.
    */
   public TextSelectionGetter(TextFieldSelectionState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   public final Object invoke() {
      Object result;
      switch (kind) {
         case 0:
            result = BasicTextFieldKt.b(this.state);
            break;
         case 1:
            result = BasicTextFieldKt.l(this.state);
            break;
         case 2:
            result = BasicTextFieldKt.n(this.state);
            break;
         case 3:
            result = TextFieldSelectionState.f(this.state);
            break;
         case 4:
            result = TextFieldSelectionState.j(this.state);
            break;
         case 5:
            result = TextFieldSelectionState.c(this.state);
            break;
         case 6:
            result = TextFieldSelectionState_androidKt.a(this.state);
            break;
         case 7:
            result = TextFieldSelectionState_androidKt.c(this.state);
            break;
         default:
            result = TextFieldSelectionState_androidKt.e(this.state);
            break;
      }

      return result;
   }
}
