/*
 * Holds every argument of one of two composable calls and replays that call when Compose restarts
 * the recompose scope: variant 0 calls BasicTextField with a TextFieldState, variant 1 calls
 * PostDetailScreenKt.ReplyInputBar. Both constructors write into one set of Object-typed fields,
 * and invoke casts each field back to the type its variant's callee expects, so the constructor
 * that set variant also fixes how every slot is read. The Integer handed to invoke is not used for
 * the call; the captured changed, changed1 and defaultFlags go to the callee instead.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BasicTextFieldLambda3 implements Function2 {
	// 0: basic text field content, 1: reply input bar; the second variant stores its arguments in the same slots
	public final int variant;
	/**
	 * Variant 0 keeps the TextFieldState here, variant 1 the TextFieldValue that ReplyInputBar
	 * takes first.
	 */
	public final Object textState;
	/**
	 * Variant 1 keeps the onValueChange Function1 here, not a Modifier.
	 */
	public final Object modifier;
	public final boolean enabled;
	public final boolean readOnly;
	/**
	 * Variant 1 keeps its text String here.
	 */
	public final Object inputTransformation;
	/**
	 * Variant 1 keeps its onClick Function0 here.
	 */
	public final Object textStyle;
	/**
	 * Variant 1 keeps its label String here.
	 */
	public final Object keyboardOptions;
	/**
	 * Variant 1 keeps its hint String here.
	 */
	public final Object keyboardAction;
	/**
	 * Variant 1 keeps its FocusRequester here.
	 */
	public final Object lineLimits;
	/**
	 * Variant 0 keeps onTextLayout here, variant 1 the trailing composable content lambda.
	 */
	public final Function2 onTextLayout;
	/**
	 * Variant 1 keeps onFocus here.
	 */
	public final Object interactionSource;
	/**
	 * Variant 1 keeps onSubmit here.
	 */
	public final Object cursorBrush;
	/**
	 * Variant 1 keeps onOpen here.
	 */
	public final Object codepointTransformation;
	/**
	 * Variant 1 keeps onClose here.
	 */
	public final Object outputTransformation;
	/**
	 * Variant 1 keeps its items List here.
	 */
	public final Object decorator;
	/**
	 * Variant 1 keeps onItemSelected here.
	 */
	public final Object scrollState;
	/**
	 * Variant 1 keeps its expanded flag here.
	 */
	public final boolean isPassword;
	/**
	 * First word of change flags from the original call; invoke sets bit 0 in it before
	 * updateChangedFlags, while changed1 is normalized without that bit.
	 */
	public final int changed;
	public final int changed1;
	/**
	 * Passed to the callee unchanged as its last argument.
	 */
	public final int defaultFlags;

	public BasicTextFieldLambda3(TextFieldState textFieldState, Modifier modifier, boolean enabled, boolean readOnly, InputTransformation inputTransformation, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActionHandler keyboardActionHandler, TextFieldLineLimits textFieldLineLimits, Function2 onTextLayout, MutableInteractionSource mutableInteractionSource, Brush brush, CodepointTransformation codepointTransformation, OutputTransformation outputTransformation, TextFieldDecorator textFieldDecorator, ScrollState scrollState, boolean isPassword, int changed, int changed1, int defaultFlags) {
		this.variant = 0;
		this.textState = textFieldState;
		this.modifier = modifier;
		this.enabled = enabled;
		this.readOnly = readOnly;
		this.inputTransformation = inputTransformation;
		this.textStyle = textStyle;
		this.keyboardOptions = keyboardOptions;
		this.keyboardAction = keyboardActionHandler;
		this.lineLimits = textFieldLineLimits;
		this.onTextLayout = onTextLayout;
		this.interactionSource = mutableInteractionSource;
		this.cursorBrush = brush;
		this.codepointTransformation = codepointTransformation;
		this.outputTransformation = outputTransformation;
		this.decorator = textFieldDecorator;
		this.scrollState = scrollState;
		this.isPassword = isPassword;
		this.changed = changed;
		this.changed1 = changed1;
		this.defaultFlags = defaultFlags;
	}

	public BasicTextFieldLambda3(TextFieldValue textFieldValue, Function1 onValueChange, String text, Function0 onClick, boolean enabled, boolean readOnly, String label, String hint, FocusRequester focusRequester, Function0 onFocus, Function0 onSubmit, boolean expanded, Function0 onOpen, Function0 onClose, List items, Function1 onItemSelected, Function2 content, int changed, int changed1, int defaultFlags) {
		this.variant = 1;
		this.textState = textFieldValue;
		this.modifier = onValueChange;
		this.inputTransformation = text;
		this.textStyle = onClick;
		this.enabled = enabled;
		this.readOnly = readOnly;
		this.keyboardOptions = label;
		this.keyboardAction = hint;
		this.lineLimits = focusRequester;
		this.interactionSource = onFocus;
		this.cursorBrush = onSubmit;
		this.isPassword = expanded;
		this.codepointTransformation = onOpen;
		this.outputTransformation = onClose;
		this.decorator = items;
		this.scrollState = onItemSelected;
		this.onTextLayout = content;
		this.changed = changed;
		this.changed1 = changed1;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		// Only the two constructors set variant, to 0 or 1, so the default branch is the
		// ReplyInputBar path and the casts in each branch match what that constructor stored.
		switch (this.variant) {
			case 0: {
				Composer composer = (Composer)composerArg;
				// The unboxed value is never read; the call below uses the captured flags.
				int intValue = ((Integer)changedArg).intValue();
				Object state = this.textState;
				Modifier modifier = (Modifier)this.modifier;
				InputTransformation inputTransformation = (InputTransformation)this.inputTransformation;
				TextStyle textStyle = (TextStyle)this.textStyle;
				KeyboardOptions keyboardOptions = (KeyboardOptions)this.keyboardOptions;
				KeyboardActionHandler keyboardActionHandler = (KeyboardActionHandler)this.keyboardAction;
				TextFieldLineLimits textFieldLineLimits = (TextFieldLineLimits)this.lineLimits;
				MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)this.interactionSource;
				Brush brush = (Brush)this.cursorBrush;
				CodepointTransformation codepointTransformation = (CodepointTransformation)this.codepointTransformation;
				OutputTransformation outputTransformation = (OutputTransformation)this.outputTransformation;
				BasicTextFieldKt.BasicTextField((TextFieldState)state, modifier, this.enabled, this.readOnly, inputTransformation, textStyle, keyboardOptions, keyboardActionHandler, textFieldLineLimits, this.onTextLayout, mutableInteractionSource, brush, codepointTransformation, outputTransformation, (TextFieldDecorator)this.decorator, (ScrollState)this.scrollState, this.isPassword, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultFlags); return kotlin.Unit.INSTANCE;
			}
			default: {
				Composer composer = (Composer)composerArg;
				((Integer)changedArg).getClass();
				// Each cast mirrors the slot assignments in the second constructor; reading a slot
				// with the other variant's type would throw ClassCastException.
				PostDetailScreenKt.ReplyInputBar((TextFieldValue)this.textState, (Function1)this.modifier, (String)this.inputTransformation, (Function0)this.textStyle, this.enabled, this.readOnly, (String)this.keyboardOptions, (String)this.keyboardAction, (FocusRequester)this.lineLimits, (Function0)this.interactionSource, (Function0)this.cursorBrush, this.isPassword, (Function0)this.codepointTransformation, (Function0)this.outputTransformation, (List)this.decorator, (Function1)this.scrollState, this.onTextLayout, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultFlags);
				return Unit.INSTANCE;
			}
		}
	}
}
