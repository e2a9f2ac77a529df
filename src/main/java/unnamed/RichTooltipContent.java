/*
 * Stores every argument of a rich tooltip call and, when invoked with a composer and an int,
 * restarts that call through ComposeRestarts.restart with the stored arguments. kind picks the
 * target: 0 restarts RichTooltip-ZuUcA3Q in TooltipKt and returns its result. Any other value
 * restarts RichTooltip in Tooltip_androidKt and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.RichTooltipColors;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.material3.Tooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class RichTooltipContent implements Function2 {
    public final int kind;

    public final int changed2;

    public final RichTooltipColors colors;
    public final float minWidth;
    public final float maxWidth;
    public final Function2 action;
    public final int changed;
    public final int changed1;
    public final TooltipScope scope;
    public final Modifier modifier;
    public final Function2 title;
    public final Function2 text;
    /**
     * Held as a packed long and passed through unchanged to either restart target.
     */
    public final long containerColor;
    public final float tonalElevation;
    public final Shape shape;

    /**
     * kind is the last constructor parameter; both restart targets take the other arguments in
     * this constructor's order.
     */
    public RichTooltipContent(TooltipScope scope, Modifier modifier, Function2 title, Function2 text, long containerColor, float tonalElevation, Shape shape, RichTooltipColors colors, float minWidth, float maxWidth, Function2 action, int changed, int changed1, int changed2, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.modifier = modifier;
        this.title = title;
        this.text = text;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.shape = shape;
        this.colors = colors;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.action = action;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        switch (kind) {
            case 0:
                int intValue = (Integer) changedValue;
                // The first mask gets its lowest bit set before updateChangedFlags, changed1 only
                // goes through updateChangedFlags, and changed2 is passed untouched.
                return ComposeRestarts.restart(TooltipKt.class, "RichTooltip-ZuUcA3Q", this.scope, this.modifier, this.title, this.text, this.containerColor, this.tonalElevation, this.shape, this.colors, this.minWidth, this.maxWidth, this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.changed2);
            default:
                // Uses the same arguments and masks as kind 0; only the class, the method name and
                // the Unit result differ.
                ComposeRestarts.restart(Tooltip_androidKt.class, "RichTooltip", this.scope, this.modifier, this.title, this.text, this.containerColor, this.tonalElevation, this.shape, this.colors, this.minWidth, this.maxWidth, this.action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.changed2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
