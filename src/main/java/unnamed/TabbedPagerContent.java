/*
 * Page content of a horizontal pager whose pages follow the entries of the key list. For each page
 * index it looks up the ListItemCombiner at that index; a page past the end of the list draws
 * nothing. An entry whose sourceKey is "__all__" shows AggregatedResultList over the items list
 * with the size flag and content. Any other entry shows SourceResultList for that entry alone.
 * When tracing is on, trace start and end calls bracket the work.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TabbedPagerContent implements Function4 {
    public final Function4 content;
    public final List items;
    public final List key;
    public final boolean size;

    public TabbedPagerContent(List key, List items, boolean size, Function4 content) {
        this.key = key;
        this.items = items;
        this.size = size;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        PagerScope pagerScope = (PagerScope) scopeArg;
        int page = ((Integer) pageArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1590687961, changed, -1, "com.rentalio.anime.ui.search.TabbedResultsList.<anonymous>.<anonymous> (SearchScreen.kt:899)");
        }
        // getOrNull returns null for an out-of-range index, for example page 5 with 3 keys, so a
        // page count ahead of the list does not throw.
        ListItemCombiner entry = (ListItemCombiner) CollectionsKt.getOrNull(this.key, page);
        if (entry == null) {
            // traceEventEnd is called on this path as well, so it matches the traceEventStart
            // above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Each branch sits in its own replace group with a distinct key, so when a page
            // switches between the aggregated and the per-source list, the old content is replaced
            // instead of reused.
            if (Intrinsics.areEqual(entry.sourceKey, "__all__")) {
                composer.startReplaceGroup(1811022184);
                SearchScreenKt.AggregatedResultList(this.items, this.size, this.content, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1811154957);
                SearchScreenKt.SourceResultList(entry, this.content, composer, 0);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
