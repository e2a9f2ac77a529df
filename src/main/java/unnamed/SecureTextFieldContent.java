/*
 * Restart lambda for the two Material 3 secure text field composables. When called with a
 * Composer, it replays its stored arguments to SecureTextField or OutlinedSecureTextField, as
 * chosen by variant. Every parameter is captured at construction and passed back in the same
 * order. The fields, the constructor and both calls must therefore change together whenever the
 * target signature changes. The three changed words and defaults carry the original call's change
 * and default bits through the restart.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SecureTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SecureTextFieldContent implements Function2 {
    /**
     * 0 selects the filled field; any other value selects the outlined one.
     */
    public final int variant;
    public final TextFieldState state;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final TextStyle textStyle;
    public final TextFieldLabelPosition labelPosition;
    public final Function3 labelSlot;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final Function2 fourthSlot;
    public final Function2 fifthSlot;
    public final Function2 sixthSlot;
    public final boolean secondFlag;
    public final InputTransformation inputTransformation;
    /**
     * mode and character are passed through untouched, so their meaning is defined by the target
     * function alone.
     */
    public final int mode;
    public final char character;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActionHandler actionHandler;
    public final Function2 seventhSlot;
    public final Shape shape;
    public final TextFieldColors colors;
    public final PaddingValues padding;
    public final MutableInteractionSource interactionSource;
    /**
     * changed, changed1 and changed2 are the original call's three change-flag words, and defaults
     * marks which parameters took default values.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    public SecureTextFieldContent(
        TextFieldState state,
        Modifier modifier,
        boolean firstFlag,
        TextStyle textStyle,
        TextFieldLabelPosition labelPosition,
        Function3 labelSlot,
        Function2 firstSlot,
        Function2 secondSlot,
        Function2 thirdSlot,
        Function2 fourthSlot,
        Function2 fifthSlot,
        Function2 sixthSlot,
        boolean secondFlag,
        InputTransformation inputTransformation,
        int mode,
        char character,
        KeyboardOptions keyboardOptions,
        KeyboardActionHandler actionHandler,
        Function2 seventhSlot,
        Shape shape,
        TextFieldColors colors,
        PaddingValues padding,
        MutableInteractionSource interactionSource,
        int changed,
        int changed1,
        int changed2,
        int defaults,
        int variant
    ) {
        // variant is the last constructor argument, so the preceding arguments keep the target
        // function's order.
        this.variant = variant;
        this.state = state;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.textStyle = textStyle;
        this.labelPosition = labelPosition;
        this.labelSlot = labelSlot;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.fifthSlot = fifthSlot;
        this.sixthSlot = sixthSlot;
        this.secondFlag = secondFlag;
        this.inputTransformation = inputTransformation;
        this.mode = mode;
        this.character = character;
        this.keyboardOptions = keyboardOptions;
        this.actionHandler = actionHandler;
        this.seventhSlot = seventhSlot;
        this.shape = shape;
        this.colors = colors;
        this.padding = padding;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0: {
                int intValue = (Integer) obj2;
                // Only the first flag word has 1 ORed in before all three pass through
                // updateChangedFlags; defaults goes through unchanged.
                return ComposeRestarts.restart(SecureTextFieldKt.class, "SecureTextField-XvU6IwQ", state, modifier, firstFlag, textStyle, labelPosition, labelSlot, firstSlot, secondSlot, thirdSlot, fourthSlot, fifthSlot, sixthSlot, secondFlag, inputTransformation, mode, character, keyboardOptions, actionHandler, seventhSlot, shape, colors, padding, interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2), defaults);
            }
            default: {
                int intValue = (Integer) obj2;
                // Same arguments as the filled case, only the function name differs, so a
                // parameter change must be applied to both calls.
                return ComposeRestarts.restart(SecureTextFieldKt.class, "OutlinedSecureTextField-XvU6IwQ", state, modifier, firstFlag, textStyle, labelPosition, labelSlot, firstSlot, secondSlot, thirdSlot, fourthSlot, fifthSlot, sixthSlot, secondFlag, inputTransformation, mode, character, keyboardOptions, actionHandler, seventhSlot, shape, colors, padding, interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2), defaults);
            }
        }
    }
}
