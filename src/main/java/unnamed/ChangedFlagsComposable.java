/*
 * Holds the arguments of one skipSecondsStepper call so Compose can run that call again with a new
 * Composer; invoke rebuilds the changed flags from the stored mask and forwards every captured
 * value unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChangedFlagsComposable implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final Function1 $onClick;
    public final int $paddingEnd;
    public final int $paddingStart;
    public final int $resId;

    public ChangedFlagsComposable(int resId, boolean enabled, Function1 onClick, int paddingEnd, int paddingStart, int mask) {
        this.$resId = resId;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$paddingEnd = paddingEnd;
        this.$paddingStart = paddingStart;
        this.$$changed = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 sets the lowest bit of the stored mask, which Compose reads as a forced call,
        // before updateChangedFlags adjusts the bits passed on.
        int $stableChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Argument order must match skipSecondsStepper's parameters: paddingEnd goes before
        // paddingStart here, the same order the constructor takes them in.
        PlayerSheetsKt.skipSecondsStepper(this.$resId, this.$enabled, this.$onClick, this.$paddingEnd, this.$paddingStart, composer, $stableChangedFlags);
        return Unit.INSTANCE;
    }
}
