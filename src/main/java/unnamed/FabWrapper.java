/*
 * Restart callback for the floating action button composables. It keeps every argument of one call
 * and, when invoked with a Composer, calls the same composable again through
 * ComposeRestarts.restart. Kinds 0 to 2 select the standard, small and large variants, whose
 * content is cast to a two-argument function. Any other kind selects the extended variant, whose
 * content is cast to a three-argument function. The second invoke argument is not used.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.material3.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FabWrapper implements Function2 {
    /**
     * Selects the variant. It must match the function type stored in content, or the cast in
     * invoke fails.
     */
    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * Colors are held as packed long values, the form used by Compose's Color value class, and are
     * passed on unchanged.
     */
    public final long containerColor;
    public final long contentColor;
    public final FloatingActionButtonElevation elevation;
    public final MutableInteractionSource interactionSource;
    public final kotlin.Function content;
    /**
     * These are the changed and default bit masks from the first call. In invoke, the lowest bit
     * of p1 is set before updateChangedFlags, while p2 is passed through as is.
     */
    public final int p1;
    public final int p2;

    public FabWrapper(Function0 function0, Modifier modifier, Shape shape, long j, long j2, FloatingActionButtonElevation elevation, MutableInteractionSource interactionSource, kotlin.Function content, int i, int i2, int i3) {
        this.kind = i3;
        this.onClick = function0;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.content = content;
        this.p1 = i;
        this.p2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ComposeRestarts.restart(FloatingActionButtonKt.class, "FloatingActionButton-X-z6DiA", this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, (Function2) this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.p1 | 1), this.p2);
            case 1:
                return ComposeRestarts.restart(FloatingActionButtonKt.class, "SmallFloatingActionButton-X-z6DiA", this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, (Function2) this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.p1 | 1), this.p2);
            case 2:
                return ComposeRestarts.restart(FloatingActionButtonKt.class, "LargeFloatingActionButton-X-z6DiA", this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, (Function2) this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.p1 | 1), this.p2);
            default:
                return ComposeRestarts.restart(FloatingActionButtonKt.class, "ExtendedFloatingActionButton-X-z6DiA", this.onClick, this.modifier, this.shape, this.containerColor, this.contentColor, this.elevation, this.interactionSource, (Function3) this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.p1 | 1), this.p2);
        }
    }
}
