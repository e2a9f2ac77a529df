/*
 * Compose restart lambda for SearchScreenKt.AggregatedResultList. When its recompose scope reruns,
 * it calls the composable again with the captured results list, loading flag and content lambda,
 * using the composer it is handed. Both kinds do exactly the same thing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class RecomposeAction implements Function2 {
    public final int $kind;
    public final List $filteredResults;
    public final boolean $isLoadingMore;
    public final Function4 $content;
    public final int $$changed;

    /**
     * $$changed is the change mask recorded when the composable first ran. It is stored unmodified
     * so that every restart starts from it.
     */
    public RecomposeAction(List filteredResults, boolean isLoadingMore, Function4 content, int changed, int kind) {
        this.$kind = kind;
        this.$filteredResults = filteredResults;
        this.$isLoadingMore = isLoadingMore;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.$kind) {
            case 0:
                // Bit 1 is OR-ed into the saved mask before updateChangedFlags, so 6 becomes 7.
                // The result is passed as the composable's changed argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SearchScreenKt.AggregatedResultList(this.$filteredResults, this.$isLoadingMore, this.$content, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SearchScreenKt.AggregatedResultList(this.$filteredResults, this.$isLoadingMore, this.$content, composer, updateChangedFlags2);
                break;
        }
        // Compose ignores the return value, so Unit is returned after either branch.
        return Unit.INSTANCE;
    }
}
