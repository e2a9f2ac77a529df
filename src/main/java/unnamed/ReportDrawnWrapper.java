/*
 * Restart lambda for two composables, chosen by variant. Variants 0 and 1 both recompose
 * ReportDrawnAfter with the stored block; any other value recomposes SearchResultColumn. The
 * runtime's changed int is unboxed, but each branch uses the captured changedFlags with bit 0 set
 * instead.
 */
package unnamed;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReportDrawnWrapper implements Function2 {
    public final int variant;
    public final Function1 block;
    public final int changedFlags;

    /**
     * The arguments come in the order flags, variant, block, which differs from the field order.
     */
    public ReportDrawnWrapper(int changedFlags, int variant, Function1 block) {
        this.variant = variant;
        this.block = block;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // ReportDrawnAfter's two restart lambdas both call it again with bit 0 of the flags set.
                ReportDrawnKt.ReportDrawnAfter(this.block, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return KotlinUnit.INSTANCE;
            case 1:
                ReportDrawnKt.ReportDrawnAfter(this.block, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return KotlinUnit.INSTANCE;
            default:
                // For example, stored flags of 0 are passed on as updateChangedFlags(1).
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function1 block = this.block;
                SearchScreenKt.SearchResultColumn(block, composer, updateChangedFlags);
                return KotlinUnit.INSTANCE;
        }
    }
}
