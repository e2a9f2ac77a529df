/*
 * Captures every argument of one suggestion-chip call together with its two changed-flag ints.
 * When invoked with a Composer and an Integer, it replays that call on the composer. The caseIndex
 * picks the composable: 0 calls ChipKt.SuggestionChip and any other value calls
 * ChipKt.ElevatedSuggestionChip, both with the same ten captured arguments in the same order. Each
 * invocation returns Unit.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipComposeWrapper implements kotlin.jvm.functions.Function2 {
    // obj1: Function0, obj2: Function2, then Modifier, boolean, Function2,
    // Shape, ChipColors, ChipElevation, BorderStroke, MutableInteractionSource
    public final int caseIndex; // 0 for ChipKt.c, otherwise ChipKt.k
    public final Function0 arg1;
    public final Function2 arg2;
    public final Modifier arg3;
    public final boolean arg4;
    public final Function2 arg5;
    public final Shape arg6;
    public final ChipColors arg7;
    public final ChipElevation arg8;
    public final BorderStroke arg9;
    public final MutableInteractionSource arg10;
    public final int changed;
    public final int changed2;

    /**
     * Arguments are stored unchanged; caseIndex is the last parameter even though it is the first
     * field.
     */
    public ChipComposeWrapper(Function0 onClick, Function2 content,
                          Modifier modifier, boolean enabled,
                          Function2 icon, Shape shape,
                          ChipColors colors, ChipElevation elevation,
                          BorderStroke border, MutableInteractionSource interactionSource,
                          int changed, int changed2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg1 = onClick;
        this.arg2 = content;
        this.arg3 = modifier;
        this.arg4 = enabled;
        this.arg5 = icon;
        this.arg6 = shape;
        this.arg7 = colors;
        this.arg8 = elevation;
        this.arg9 = border;
        this.arg10 = interactionSource;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException.
        Composer $composer = (Composer) p1;
        switch (caseIndex) {
            case 0: {
                // The incoming int is unboxed but not passed on; the saved changed value is what
                // reaches the chip.
                int $changed = (Integer) p2;
                // OR-ing 1 into the saved flags before updateChangedFlags sets the lowest bit,
                // which Compose treats as forcing the call to recompose rather than skip; changed2
                // passes through untouched.
                ChipKt.SuggestionChip(arg1, arg2,
                        arg3, arg4, arg5,
                        arg6, arg7, arg8, arg9, arg10, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed2); return kotlin.Unit.INSTANCE;
            }
            default: {
                int $changed = (Integer) p2;
                ChipKt.ElevatedSuggestionChip(arg1, arg2,
                        arg3, arg4, arg5,
                        arg6, arg7, arg8, arg9, arg10, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed2); return kotlin.Unit.INSTANCE;
            }
        }
    }
}
