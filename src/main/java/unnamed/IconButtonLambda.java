/*
 * Restart lambda for a Material 3 IconButton. It captures every argument of one call together with
 * the caller's change masks. When Compose re-runs the scope with a Composer, it calls IconButton
 * again with the same values.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonLambda implements Function2 {
    /**
     * Selects a branch in invoke; every branch makes the same IconButton call.
     */
    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final IconButtonColors colors;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final Function2 content;
    /**
     * The caller's changed mask; invoke sets its lowest bit before passing it through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed through unchanged as IconButton's last argument.
     */
    public final int changed2;

    /**
     * Takes the branch kind from its last argument; the shape comes before the colors here, the
     * reverse of the other constructor.
     */
    public IconButtonLambda(Function0 function0, Modifier modifier, boolean z, Shape shape, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, Function2 function2, int i, int i2, int i3) {
        this.kind = i3;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.shape = shape;
        this.colors = iconButtonColors;
        this.interactionSource = mutableInteractionSource;
        this.content = function2;
        this.changed = i;
        this.changed2 = i2;
    }

    /**
     * Always uses kind 0 and takes the colors and interaction source before the shape.
     */
    public IconButtonLambda(Function0 function0, Modifier modifier, boolean z, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, Shape shape, Function2 function2, int i, int i2) {
        this.kind = 0;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.colors = iconButtonColors;
        this.interactionSource = mutableInteractionSource;
        this.shape = shape;
        this.content = function2;
        this.changed = i;
        this.changed2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Arguments go out in the order onClick, modifier, enabled, colors,
                // interactionSource, shape, content, whichever constructor filled the fields.
                IconButtonKt.IconButton(this.onClick, this.modifier, this.enabled, this.colors, this.interactionSource, this.shape, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                IconButtonKt.IconButton(this.onClick, this.modifier, this.enabled, this.colors, this.interactionSource, this.shape, this.content, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                IconButtonKt.IconButton(this.onClick, this.modifier, this.enabled, this.colors, this.interactionSource, this.shape, this.content, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
