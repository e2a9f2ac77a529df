/*
 * Function of a Composer and a change mask that redraws a Material 3 text field from arguments
 * captured earlier. The constructor stores every text field argument plus four flag words and a
 * mode, and invoke passes them back in the same order to OutlinedTextField when mode is 0, or to
 * TextField for any other mode. Before the call the first three flag words go through
 * updateChangedFlags, the first also with its lowest bit set, while the fourth is passed as is.
 * Because the object holds all inputs, the field can be composed again later without its caller.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldComposable implements Function2 {
 /**
  * Taken from the last constructor parameter; 0 selects the outlined field, any other value the
  * filled one.
  */
 public final int mode;
 public final TextFieldState textFieldState;
 public final Modifier modifier;
 public final boolean enabled;
 public final boolean readOnly;
 public final TextStyle textStyle;
 public final TextFieldLabelPosition labelPosition;
 /**
  * The Function2 slots below are composable content such as leading, trailing, prefix, suffix,
  * placeholder, supporting text and label, forwarded unchanged to the chosen text field.
  */
 public final Function3 decorator;
 public final Function2 leading;
 public final Function2 trailing;
 public final Function2 prefix;
 public final Function2 suffix;
 public final Function2 placeholder;
 public final Function2 supportingText;
 public final boolean singleLine;
 public final InputTransformation inputTransformation;
 public final OutputTransformation outputTransformation;
 public final KeyboardOptions keyboardOptions;
 public final KeyboardActionHandler keyboardActions;
 public final TextFieldLineLimits lineLimits;
 public final Function2 label;
 public final ScrollState scrollState;
 public final Shape shape;
 public final TextFieldColors colors;
 public final PaddingValues contentPadding;
 public final MutableInteractionSource interactionSource;
 /**
  * Packed flag words handed back to the text field call; they are stored raw and only adjusted
  * inside invoke.
  */
 public final int flags1;
 public final int flags2;
 public final int flags3;
 public final int flags4;

 /**
  * The last five ints are the four flag words followed by the mode.
  */
 public TextFieldComposable(TextFieldState textFieldState, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, TextFieldLabelPosition labelPosition, Function3 decorator, Function2 leading, Function2 trailing, Function2 prefix, Function2 suffix, Function2 placeholder, Function2 supportingText, boolean singleLine, InputTransformation inputTransformation, OutputTransformation outputTransformation, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActions, TextFieldLineLimits lineLimits, Function2 label, ScrollState scrollState, Shape shape, TextFieldColors colors, PaddingValues contentPadding, MutableInteractionSource interactionSource, int i, int i2, int i3, int i4, int i5) {
  this.mode = i5;
  this.textFieldState = textFieldState;
  this.modifier = modifier;
  this.enabled = enabled;
  this.readOnly = readOnly;
  this.textStyle = textStyle;
  this.labelPosition = labelPosition;
  this.decorator = decorator;
  this.leading = leading;
  this.trailing = trailing;
  this.prefix = prefix;
  this.suffix = suffix;
  this.placeholder = placeholder;
  this.supportingText = supportingText;
  this.singleLine = singleLine;
  this.inputTransformation = inputTransformation;
  this.outputTransformation = outputTransformation;
  this.keyboardOptions = keyboardOptions;
  this.keyboardActions = keyboardActions;
  this.lineLimits = lineLimits;
  this.label = label;
  this.scrollState = scrollState;
  this.shape = shape;
  this.colors = colors;
  this.contentPadding = contentPadding;
  this.interactionSource = interactionSource;
  this.flags1 = i;
  this.flags2 = i2;
  this.flags3 = i3;
  this.flags4 = i4;
 }

 @Override
 public final Object invoke(Object composerArg, Object changedArg) {
  // Read before the switch; each branch makes one call and returns Unit right after it.
  int mode = this.mode;
  Composer composer = (Composer) composerArg;
  switch (mode) {
  // The default branch covers every mode except 0, including negative values, and draws the filled
  // TextField.
  default:
   int changed = ((Integer) changedArg).intValue();
   // Setting bit 0 of the first flag word before updateChangedFlags makes the callee treat this
   // call as forced; the fourth word is not adjusted.
   TextFieldKt.TextField(this.textFieldState, this.modifier, this.enabled, this.readOnly, this.textStyle, this.labelPosition, this.decorator, this.leading, this.trailing, this.prefix, this.suffix, this.placeholder, this.supportingText, this.singleLine, this.inputTransformation, this.outputTransformation, this.keyboardOptions, this.keyboardActions, this.lineLimits, this.label, this.scrollState, this.shape, this.colors, this.contentPadding, this.interactionSource, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags2), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags3), this.flags4); return kotlin.Unit.INSTANCE;
  // Mode 0 draws OutlinedTextField with the same arguments in the same order as the default
  // branch.
  case 0:
   changed = ((Integer) changedArg).intValue();
   // The flags go through the same updateChangedFlags steps as in the default branch, so both
   // field styles see the same change information.
   OutlinedTextFieldKt.OutlinedTextField(this.textFieldState, this.modifier, this.enabled, this.readOnly, this.textStyle, this.labelPosition, this.decorator, this.leading, this.trailing, this.prefix, this.suffix, this.placeholder, this.supportingText, this.singleLine, this.inputTransformation, this.outputTransformation, this.keyboardOptions, this.keyboardActions, this.lineLimits, this.label, this.scrollState, this.shape, this.colors, this.contentPadding, this.interactionSource, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags2), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags3), this.flags4); return kotlin.Unit.INSTANCE;
  }
 }
}
