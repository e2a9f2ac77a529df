/*
 * Compose restart lambda for four skeleton placeholders. All four take the same State, list, count
 * and changed mask, and kind picks which one is replayed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ComposeTextPanel implements Function2 {
    public final int $$changed;
    public final List $items;
    public final State $items$delegate;
    public final int kind;
    public final int $count;

    public ComposeTextPanel(State state, List list, int count, int changed, int kind) {
        this.kind = kind;
        this.$items$delegate = state;
        this.$items = list;
        this.$count = count;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The count and the Composer are read once before dispatch, since every branch passes them
        // in the same way.
        int kind = this.kind;
        int count = this.$count;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Kinds 0, 1 and 2 map to the grid half-row, curated and filter-bar skeletons; kind 3 and
        // any other value fall through to the hot-row skeleton.
        switch (kind) {
            case 0:
                // Each branch gives updateChangedFlags the value of $$changed with its low bit
                // set.
                SkeletonKt.SkeletonGridRowHalf(this.$items$delegate, this.$items, count, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return KotlinUnit.INSTANCE;
            case 1:
                SkeletonKt.CuratedSkeleton(this.$items$delegate, this.$items, count, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return KotlinUnit.INSTANCE;
            case 2:
                SkeletonKt.SkeletonFilterBar(this.$items$delegate, this.$items, count, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return KotlinUnit.INSTANCE;
            default:
                SkeletonKt.SkeletonHotRow(this.$items$delegate, this.$items, count, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return KotlinUnit.INSTANCE;
        }
    }
}
