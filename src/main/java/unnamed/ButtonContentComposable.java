/*
 * Holds every argument of one Material 3 button call so the composition can run that call again on
 * its own. invoke receives the Composer as its first argument, ignores the second, and calls the
 * variant chosen by kind with the captured values. Kind 0 is ElevatedButton, 1 is OutlinedButton,
 * 2 is FilledTonalButton, 3 is Button, and any other value is TextButton. All of these share one
 * parameter list, so one set of fields serves each of them.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonContentComposable implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final ButtonColors colors;
    public final ButtonElevation elevation;
    public final BorderStroke border;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    public final Function3 content;
    /**
     * Holds the changed flags from the original call. invoke passes them on with bit 0 set.
     */
    public final int changed;
    /**
     * Bitmask of the parameters left at their defaults in the original call. It is handed back
     * unchanged, so the same parameters take their default values again.
     */
    public final int defaults;

    /**
     * The trailing int selects the variant. Every other argument is stored exactly as given for
     * later calls.
     */
    public ButtonContentComposable(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3 content, int changed, int defaults, int i) {
        this.kind = i;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer, and obj2 carries nothing used here. Every branch returns Unit.
        switch (this.kind) {
            case 0:
                // Setting bit 0 of the changed flags and passing them through updateChangedFlags
                // marks this re-run as forced. The button's body then runs again instead of being
                // skipped on unchanged inputs.
                ButtonKt.ElevatedButton(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults); return kotlin.Unit.INSTANCE;
            case 1:
                ButtonKt.OutlinedButton(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults); return kotlin.Unit.INSTANCE;
            case 2:
                ButtonKt.FilledTonalButton(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults); return kotlin.Unit.INSTANCE;
            case 3:
                ButtonKt.Button(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults); return kotlin.Unit.INSTANCE;
            default:
                ButtonKt.TextButton(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults); return kotlin.Unit.INSTANCE;
        }
    }
}
