/*
 * Holds every argument of one videoSeekBar call, so that the whole call can be made again with the
 * same colours, flags, callbacks, modifier and widths. invoke takes the Composer and an int from
 * its caller and ignores the int. It always passes the saved change flags with the low bit set,
 * run through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableInvoker3 implements Function2 {
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final boolean enabled;
    public final float elevation;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final float strokeWidth;
    /**
     * These are the change flags from the original call. They are reused on every replay instead
     * of being recomputed.
     */
    public final int $$changed;

    public ComposableInvoker3(long backgroundColor, long contentColor, long borderColor, boolean enabled, float elevation,
            Function1 onClick, Function1 onLongClick, Function1 onValueChange, Modifier modifier, float strokeWidth,
            int changed) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.enabled = enabled;
        this.elevation = elevation;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit of the saved flags before they are converted. For example, saved
        // flags of 6 (binary 110) become 7 (binary 111).
        PlayerVideoLayerKt.videoSeekBar(this.backgroundColor, this.contentColor, this.borderColor, this.enabled, this.elevation, this.onClick, this.onLongClick, this.onValueChange, this.modifier, this.strokeWidth, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
