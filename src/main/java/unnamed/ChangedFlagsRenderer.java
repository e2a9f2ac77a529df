/*
 * Re-runs the cache breakdown row composable with the values captured at construction, taking the
 * composer it receives and ignoring the int argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ChangedFlagsRenderer implements Function2 {
    public final int label;
    public final int total;
    public final long alpha;
    public final long bgColor;
    public final long contentColor;
    public final int $$changed;

    /**
     * The argument order differs from the field order: alpha comes second and total third.
     */
    public ChangedFlagsRenderer(int integer, long j, int n, long j2, int p7, long j3) {
        this.label = integer;
        this.total = n;
        this.alpha = j;
        this.bgColor = j2;
        this.contentColor = j3;
        this.$$changed = p7;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).intValue();
        // Bit 0 of the captured changed mask is set before updateChangedFlags adjusts it, and the
        // result becomes the row's changed argument.
        int value = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ProfileScreenKt.cacheBreakdownRow(this.label, this.total, this.alpha, this.bgColor, this.contentColor, composer, value);
        return Unit.INSTANCE;
    }
}
