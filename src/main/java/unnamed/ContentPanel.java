/*
 * Composable restart lambda that draws the ranking list again: invoking it with a Composer calls
 * RankingScreenKt.RankingList with the items, loading flags and callbacks captured at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentPanel implements Function2 {
    /**
     * Change flags of the original call, reused each time this lambda runs the list again.
     */
    public final int changed;
    public final boolean canLoadMore;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final Function0 onRefresh;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final List items;

    public ContentPanel(List list, boolean z, boolean z2, boolean z3, Function0 function0, Function0 function02, Function1 function1, int i) {
        this.items = list;
        this.isLoading = z;
        this.isRefreshing = z2;
        this.canLoadMore = z3;
        this.onRefresh = function0;
        this.onRetry = function02;
        this.onSelect = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Int argument is ignored. The stored flags with bit 0 set go through
        // updateChangedFlags; Compose reads that bit as a forced call, so the list is executed
        // rather than skipped.
        RankingScreenKt.RankingList(this.items, this.isLoading, this.isRefreshing, this.canLoadMore, this.onRefresh, this.onRetry, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return KotlinUnit.INSTANCE;
    }
}
