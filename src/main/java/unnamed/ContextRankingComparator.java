/*
 * Orders list elements in one of two ways, set by mode, using a context object stored in argument.
 * Mode 0 compares ItemModels by what SourceManager.isSourceCached reports for each, with the
 * Context held in argument. Any other mode compares AggregatedHits by TitleMatcher.matchRank of
 * each item's name against the query String held in argument.
 */
package unnamed;

import android.content.Context;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ContextRankingComparator implements Comparator {
    public final int mode;
    public final Object argument;

    /**
     * argument must be a Context when mode is 0 and a String otherwise. A wrong type fails with a
     * ClassCastException only when compare runs.
     */
    public ContextRankingComparator(Object argument, int mode) {
        this.mode = mode;
        this.argument = argument;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                ItemModel other = (ItemModel) second;
                SourceManager sourceManager = SourceManager.INSTANCE;
                Context context = (Context) this.argument;
                // Arguments swapped: descending order
                return ComparisonsKt.compareValues(SourceManager.isSourceCached(context, other), SourceManager.isSourceCached(context, (ItemModel) first));
            default:
                String name = ((AggregatedHit) first).item.name;
                String query = (String) this.argument;
                // Ranks are compared in ascending order, so a hit with rank 0 sorts before one
                // with rank 2. compareValues places a null value before any non-null one.
                return ComparisonsKt.compareValues(TitleMatcher.matchRank(name, query), TitleMatcher.matchRank(((AggregatedHit) second).item.name, query));
        }
    }
}
