/*
 * Restart block for two icon-with-label controls. Variant 0 reruns IconActionButtons.ActionButton
 * and any other value reruns IconActionRows.ActionRow, each with the same captured icon, label,
 * enabled flag and onClick callback. The composer comes from the first argument and the second is
 * only unboxed. The stored flags with the low bit set become the changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ImageVectorLambda implements Function2 {
    public final int variant;
    public final ImageVector $icon;
    public final String $label;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final int $flags;

    /**
     * variant picks the composable; every other argument is passed through unchanged.
     */
    public ImageVectorLambda(ImageVector icon, String label, boolean enabled, Function0 onClick, int flags, int variant) {
        this.variant = variant;
        this.$icon = icon;
        this.$label = label;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                IconActionButtons.ActionButton(this.$icon, this.$label, this.$enabled, this.$onClick, composer, updateChangedFlags);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                IconActionRows.ActionRow(this.$icon, this.$label, this.$enabled, this.$onClick, composer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
