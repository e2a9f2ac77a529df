package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda holding every text field parameter so the composable can be re-invoked with the
 * same arguments.
 */
public final class TextFieldContent implements Function2 {
    /**
     * Kind 0 re-enters the outlined field; any other value re-enters the filled field.
     */
    public final int kind; // identifies which composable method to call
    public final String text;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readonly;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final boolean isError;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors textColor;
    /**
     * The three changed masks and the default mask are passed through unmodified, so their order
     * must match the callee's parameter order.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int defaultFlags;

    public TextFieldContent(
            String text,
            Function1 onValueChange,
            Modifier modifier,
            boolean enabled,
            boolean readonly,
            TextStyle textStyle,
            Function2 label,
            Function2 placeholder,
            Function2 leadingIcon,
            Function2 trailingIcon,
            Function2 prefix,
            Function2 suffix,
            Function2 supportingText,
            boolean isError,
            VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions,
            boolean singleLine,
            int maxLines,
            int minLines,
            MutableInteractionSource interactionSource,
            Shape shape,
            TextFieldColors textColor,
            int changedFlags,
            int changedFlags1,
            int changedFlags2,
            int defaultFlags,
            int kind
    ) {
        this.kind = kind;
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readonly = readonly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.textColor = textColor;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object arg) {
        Composer comp = (Composer) composer;
        switch (this.kind) {
            case 0: {
                int changed = (Integer) arg;
                // Argument order is positional and must exactly follow the callee signature;
                // swapping two same-typed lambdas such as label and placeholder would compile yet
                // misrender.
                OutlinedTextFieldKt.OutlinedTextField(
                        this.text,
                        this.onValueChange,
                        this.modifier,
                        this.enabled,
                        this.readonly,
                        this.textStyle,
                        this.label,
                        this.placeholder,
                        this.leadingIcon,
                        this.trailingIcon,
                        this.prefix,
                        this.suffix,
                        this.supportingText,
                        this.isError,
                        this.visualTransformation,
                        this.keyboardOptions,
                        this.keyboardActions,
                        this.singleLine,
                        this.maxLines,
                        this.minLines,
                        this.interactionSource,
                        this.shape,
                        this.textColor,
                        comp,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1),
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2),
                        this.defaultFlags); return kotlin.Unit.INSTANCE;
            }
            default: {
                int changed = (Integer) arg;
                // Same argument list as the outlined branch; both callees take identical parameter
                // order.
                TextFieldKt.TextField(
                        this.text,
                        this.onValueChange,
                        this.modifier,
                        this.enabled,
                        this.readonly,
                        this.textStyle,
                        this.label,
                        this.placeholder,
                        this.leadingIcon,
                        this.trailingIcon,
                        this.prefix,
                        this.suffix,
                        this.supportingText,
                        this.isError,
                        this.visualTransformation,
                        this.keyboardOptions,
                        this.keyboardActions,
                        this.singleLine,
                        this.maxLines,
                        this.minLines,
                        this.interactionSource,
                        this.shape,
                        this.textColor,
                        comp,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1),
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2),
                        this.defaultFlags); return kotlin.Unit.INSTANCE;
            }
        }
    }
}
