/*
 * Recompose-restart callback for a chip. When invoked with a Composer, it re-runs the ChipKt
 * composable named by kind through ComposeRestarts.restart: kind 0 selects AssistChip and every
 * other kind selects ElevatedAssistChip. Every captured parameter is passed back in the same
 * order, and the two changed words are refreshed with updateChangedFlags first. The result is
 * always Unit.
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

public final class ChipFunction implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final Function2 label;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Shape shape;
    public final ChipColors colors;
    public final ChipElevation elevation;
    public final ChipBorder border;
    public final MutableInteractionSource interactionSource;
    /**
     * changed and changed1 are the two changed-flag words captured from the call being restarted,
     * and both go through updateChangedFlags; defaultFlags is passed to the restart unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * kind comes last in the constructor but is stored first, and any value other than 0 selects
     * the elevated chip.
     */
    public ChipFunction(Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 leadingIcon, Function2 trailingIcon, Shape shape, ChipColors colors, ChipElevation elevation, ChipBorder border, MutableInteractionSource interactionSource, int changed, int changed1, int defaultFlags, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // Only the first word gets its lowest bit set before updateChangedFlags, while
                // changed1 is passed as it is. For example, changed 4 becomes 5 before the update,
                // and changed1 0 stays 0.
                ComposeRestarts.restart(ChipKt.class, "AssistChip", this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            default:
                ComposeRestarts.restart(ChipKt.class, "ElevatedAssistChip", this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.trailingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
