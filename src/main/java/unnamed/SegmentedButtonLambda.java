/*
 * Acts as the restart lambda for Material3 segmented buttons. Variant 0 re-invokes the
 * single-choice form and any other value the multi-choice form, each through the library's own
 * lambda called via LibraryLambdasKt. The constructor takes all the button's arguments plus three
 * changed masks. invoke passes them back in the same order, followed by the composer and the
 * changed value it receives.
 */
package unnamed;

import kotlin.Function;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MultiChoiceSegmentedButtonRowScope;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SegmentedButtonLambda implements Function2 {
    public final int variant;
    /**
     * Its runtime type must match the variant: a SingleChoiceSegmentedButtonRowScope for 0, a
     * MultiChoiceSegmentedButtonRowScope otherwise. The cast in invoke fails on a mismatch.
     */
    public final RowScope scope;
    public final boolean selected;
    /**
     * Holds a Function0 handler for the single-choice variant and a Function1 for the multi-choice
     * one, so it is typed as the common Function.
     */
    public final Function onSelection;
    public final Shape shape;
    public final Modifier modifier;
    public final boolean enabled;
    public final SegmentedButtonColors colors;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    public final Function2 label;
    public final Function2 icon;
    /**
     * The three masks are passed to the library lambda exactly as received, without the low bit
     * the other restart lambdas add.
     */
    public final int changedBits;
    public final int changedBits1;
    public final int changedBits2;

    /**
     * Parameter order here is the argument order invoke uses, with variant last.
     */
    public SegmentedButtonLambda(RowScope scope, boolean selected, Function onSelection, Shape shape,
                                 Modifier modifier, boolean enabled, SegmentedButtonColors colors, BorderStroke border,
                                 MutableInteractionSource interactionSource, Function2 label, Function2 icon,
                                 int changedBits, int changedBits1, int changedBits2, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.selected = selected;
        this.onSelection = onSelection;
        this.shape = shape;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.border = border;
        this.interactionSource = interactionSource;
        this.label = label;
        this.icon = icon;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                SingleChoiceSegmentedButtonRowScope rowScope = (SingleChoiceSegmentedButtonRowScope) this.scope;
                Function0 onClick = (Function0) this.onSelection;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Besides the stored masks, the caller's changed value is forwarded as the last
                // argument.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SegmentedButtonKt", "SegmentedButton$lambda$7", rowScope, selected, onClick, shape, modifier, enabled, colors, border,
                        interactionSource, label, icon, changedBits, changedBits1, changedBits2, composer, changed);
            }
            default: {
                MultiChoiceSegmentedButtonRowScope rowScope = (MultiChoiceSegmentedButtonRowScope) this.scope;
                Function1 onClick = (Function1) this.onSelection;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Calls SegmentedButton$lambda$6 rather than $7, with the Function1 handler.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SegmentedButtonKt", "SegmentedButton$lambda$6", rowScope, selected, onClick, shape, modifier, enabled, colors, border,
                        interactionSource, label, icon, changedBits, changedBits1, changedBits2, composer, changed);
            }
        }
    }
}
