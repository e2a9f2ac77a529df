/*
 * Restart callback for a chip composable: Compose calls it with a Composer and an int to re-run
 * the same chip call with the same arguments when its recompose scope is invalidated. variant
 * picks SuggestionChip when 0 and ElevatedSuggestionChip for any other value; all other fields
 * pass through unchanged to ComposeRestarts.restart along with the Composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipBorder;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipComposableLambda implements Function2 {
    public final int variant;
    public final Function0 onClick;
    public final Function2 label;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 leadingIcon;
    public final Shape shape;
    public final ChipColors colors;
    public final ChipElevation elevation;
    public final ChipBorder border;
    public final MutableInteractionSource interactionSource;
    /**
     * Change flags from the first call, reprocessed through updateChangedFlags on each restart.
     */
    public final int changed;
    /**
     * Bitmask of parameters that took their default value, passed through as is.
     */
    public final int defaults;

    /**
     * The last three ints map out of order: i becomes changed, i2 becomes defaults and i3 becomes
     * variant.
     */
    public ChipComposableLambda(Function0 function0, Function2 function2, Modifier modifier, boolean enabled, Function2 function22, Shape shape, ChipColors chipColors, ChipElevation chipElevation, ChipBorder chipBorder, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3) {
        this.variant = i3;
        this.onClick = function0;
        this.label = function2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingIcon = function22;
        this.shape = shape;
        this.colors = chipColors;
        this.elevation = chipElevation;
        this.border = chipBorder;
        this.interactionSource = mutableInteractionSource;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.variant) {
            case 0:
                // Setting the lowest bit with changed | 1 marks the re-run as forced, so Compose
                // does not skip it as unchanged.
                ComposeRestarts.restart(ChipKt.class, "SuggestionChip", this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return kotlin.Unit.INSTANCE;
            default:
                ComposeRestarts.restart(ChipKt.class, "ElevatedSuggestionChip", this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return kotlin.Unit.INSTANCE;
        }
    }
}
