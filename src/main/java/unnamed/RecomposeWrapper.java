/*
 * Replays one of two composables with the stored modifier, content and changed mask: FilterBar for
 * kind 0 and topFadeHeader for any other kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RecomposeWrapper implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function3 content;
    public final int changed;

    public RecomposeWrapper(Modifier modifier, Function3 content, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        switch (kind) {
            case 0: {
                // changed | 1 sets the lowest bit before updateChangedFlags, so a stored 4 is
                // passed on as the update of 5; the last argument is always 0.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ChipComponentsKt.FilterBar(this.modifier, this.content, composer, updateChangedFlags, 0);
                break;
            }
            default: {
                // Same mask handling as kind 0.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TopFadeHeaderKt.topFadeHeader(this.modifier, this.content, composer, updateChangedFlags, 0);
                break;
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
