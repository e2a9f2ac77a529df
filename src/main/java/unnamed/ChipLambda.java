/*
 * Holds every argument of a Material 3 filter-chip call so the chip can be composed again later.
 * invoke receives a Composer and an Integer, then repeats the stored call with that composer. The
 * variant field picks the target: 0 calls ElevatedFilterChip and any other value calls FilterChip.
 * All other fields are passed through in the order they were captured. The object holds no mutable
 * state, so the same instance can be invoked any number of times.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipLambda implements Function2 {
    public final int variant;
    public final boolean selected;
    public final Function0 onClick;
    public final Function2 label;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Shape shape;
    public final SelectableChipColors colors;
    public final SelectableChipElevation elevation;
    public final BorderStroke border;
    public final MutableInteractionSource interactionSource;
    /**
     * These are the first and second change-flag words and the defaults bitmask for the chip call;
     * invoke adjusts only the two flag words.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * The argument order differs from the field order: the variant arrives last as i4, after the
     * two flag words and the defaults mask.
     */
    public ChipLambda(boolean z, Function0 function0, Function2 function2, Modifier modifier, boolean z2, Function2 function22, Function2 function23, Shape shape, SelectableChipColors selectableChipColors, SelectableChipElevation selectableChipElevation, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3, int i4) {
        this.variant = i4;
        this.selected = z;
        this.onClick = function0;
        this.label = function2;
        this.modifier = modifier;
        this.enabled = z2;
        this.leadingIcon = function22;
        this.trailingIcon = function23;
        this.shape = shape;
        this.colors = selectableChipColors;
        this.elevation = selectableChipElevation;
        this.border = borderStroke;
        this.interactionSource = mutableInteractionSource;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        // Unboxing here throws NullPointerException if the second argument is null, but the value
        // itself is not forwarded to either chip.
        int intValue = ((Integer) obj2).intValue();
        boolean z = this.selected;
        Function0 function0 = this.onClick;
        Function2 function2 = this.label;
        Modifier modifier = this.modifier;
        boolean z2 = this.enabled;
        Function2 function22 = this.leadingIcon;
        Function2 function23 = this.trailingIcon;
        Shape shape = this.shape;
        SelectableChipColors selectableChipColors = this.colors;
        SelectableChipElevation selectableChipElevation = this.elevation;
        BorderStroke borderStroke = this.border;
        MutableInteractionSource mutableInteractionSource = this.interactionSource;
        int i2 = this.changed;
        int i3 = this.changed1;
        int i4 = this.defaults;
        switch (i) {
            case 0:
                // Bit 0 is ORed into the first flag word before updateChangedFlags normalizes it,
                // so changed = 6 becomes 7. changed1 is only normalized, and defaults passes
                // through unchanged, so parameters left at their defaults on the first call stay
                // defaulted.
                ChipKt.ElevatedFilterChip(z, function0, function2, modifier, z2, function22, function23, shape, selectableChipColors, selectableChipElevation, borderStroke, mutableInteractionSource, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i3), i4); return kotlin.Unit.INSTANCE;
            // Any variant other than 0, including negative values, lands here and draws the plain
            // FilterChip with the same argument list.
            default:
                ChipKt.FilterChip(z, function0, function2, modifier, z2, function22, function23, shape, selectableChipColors, selectableChipElevation, borderStroke, mutableInteractionSource, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i2 | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i3), i4); return kotlin.Unit.INSTANCE;
        }
    }
}
