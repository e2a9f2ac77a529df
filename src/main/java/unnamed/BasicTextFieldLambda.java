/*
 * Captures every argument of a BasicTextField call so the call can be made again later with a
 * Composer. The stored $caseIndex picks the overload: 0 casts value to String, and any other index
 * casts it to TextFieldValue. Both paths pass the same fields in the same order. The first change
 * mask gets its low bit set before it goes through updateChangedFlags. The second goes through
 * updateChangedFlags unchanged, and changed2 is passed exactly as stored.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/// Compose forwarder to BasicTextFieldKt.
public final class BasicTextFieldLambda implements Function2 {
   /**
    * Selects the overload in invoke: 0 means value holds a String, and anything else means a
    * TextFieldValue.
    */
   public final int $caseIndex;
   /**
    * Typed as Object so one class serves both overloads; if the value's type does not match
    * $caseIndex, invoke throws ClassCastException.
    */
   public final Object value;
   public final Function1 onValueChange;
   public final Modifier modifier;
   public final boolean enabled;
   public final boolean readOnly;
   public final TextStyle textStyle;
   public final KeyboardOptions keyboardOptions;
   public final KeyboardActions keyboardActions;
   public final boolean singleLine;
   public final int minLines;
   public final int maxLines;
   public final VisualTransformation visualTransformation;
   public final Function1 onTextLayout;
   public final MutableInteractionSource interactionSource;
   public final Brush cursorBrush;
   public final Function3 decorationBox;
   /**
    * Compose change masks from the original call, split over three ints and replayed with only the
    * adjustments made in invoke.
    */
   public final int changed;
   public final int changed1;
   public final int changed2;

   /**
    * Takes the arguments in BasicTextField order, then the three masks, with the case index last;
    * nothing is checked or copied.
    */
   public BasicTextFieldLambda(Object value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int minLines, int maxLines, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, Function3 decorationBox, int changed, int changed1, int changed2, int caseIndex) {
      super();
      this.$caseIndex = caseIndex;
      this.value = value;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.textStyle = textStyle;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.singleLine = singleLine;
      this.minLines = minLines;
      this.maxLines = maxLines;
      this.visualTransformation = visualTransformation;
      this.onTextLayout = onTextLayout;
      this.interactionSource = interactionSource;
      this.cursorBrush = cursorBrush;
      this.decorationBox = decorationBox;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      int changedFlags;
      switch(this.$caseIndex) {
         case 0:
            String text = (String)this.value;
            composer = (Composer)composerArg;
            changedFlags = (Integer)changedArg;
            // ORing 1 sets the lowest bit of the first mask: for example, a stored changed of 6
            // (binary 110) reaches updateChangedFlags as 7 (binary 111).
            BasicTextFieldKt.BasicTextField(text, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.minLines, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.changed2); return kotlin.Unit.INSTANCE;
         default:
            TextFieldValue fieldValue = (TextFieldValue)this.value;
            composer = (Composer)composerArg;
            changedFlags = (Integer)changedArg;
            BasicTextFieldKt.BasicTextField(fieldValue, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.minLines, this.maxLines, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.decorationBox, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.changed2); return kotlin.Unit.INSTANCE;
      }
   }
}
