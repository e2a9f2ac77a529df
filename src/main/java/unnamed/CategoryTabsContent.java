/*
 * Renders the category tab row inside an animated-visibility block and keeps that row scrolled to
 * the selected tab. It finds the selected category's position and remembers a scroll action keyed
 * on the list state and that position. It launches that action as an effect and hands the same
 * list state to the row content drawn inside FilterBar.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryTabsContent implements Function3 {
    public final List categories;
    public final String selectedId;
    public final float tabSpacing;
    public final Function1 onSelect;
    /**
     * Held as Object although the constructor only accepts a Map; it is cast back to Map when the
     * row content is built.
     */
    public final Object extras;

    public CategoryTabsContent(List categories, String selectedId, float tabSpacing, Function1 onSelect, Map extras) {
        this.categories = categories;
        this.selectedId = selectedId;
        this.tabSpacing = tabSpacing;
        this.onSelect = onSelect;
        this.extras = extras;
    }

    @Override
    public final Object invoke(Object first, Object second, Object changedObj) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) first;
        Composer composer = (Composer) second;
        int changed = ((Integer) changedObj).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        boolean traceInProgress = ComposerKt.isTraceInProgress();
        String str = "com.rentalio.anime.ui.community.CategoryTabs.<anonymous> (CommunityScreen.kt:1363)";
        if (traceInProgress) {
            ComposerKt.traceEventStart(1398137715,changed,-1,str);
        }
        // One list state is shared by the scroll effect and the row content, so the effect scrolls
        // the same row that is drawn.
        LazyListState rememberLazyListState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
        List list = this.categories;
        // Linear search for the tab whose id equals selectedId, and every element must be a
        // PageTitle. With ids a, b, c and selectedId c the index is 2; with no match it ends as
        // -1.
        Iterator it = list.iterator();
        int walkIndex = 0;
        while (true) {
            if (!it.hasNext()) {
                walkIndex = -1;
                break;
            }
            if (((PageTitle) it.next()).id.equals(this.selectedId)) {
                break;
            }
            walkIndex++;
        }
        int walkIndex2 = walkIndex;
        // No match falls back to the first tab instead of a negative index.
        if (walkIndex2 < 0) {
            walkIndex2 = 0;
        }
        boolean z = composer.changed(rememberLazyListState) | composer.changed(walkIndex2);
        Object it2 = composer.rememberedValue();


        // The scroll action is rebuilt only when the list state or the index changes, or when
        // nothing has been remembered yet.
        if (z || it2 == Composer.Companion.getEmpty()) {
            it2 = new ScrollIntoViewAction(rememberLazyListState, walkIndex2);
            composer.updateRememberedValue(it2);
        }
        Integer valueOf = walkIndex2;
        // Keyed on the index, so the effect restarts each time the selection moves to another
        // position.
        EffectsKt.LaunchedEffect(valueOf, (Function2)it2, composer, 0);
        ChipComponentsKt.FilterBar(null, (Function3) ComposableLambdaKt.rememberComposableLambda(-18055564, true, new CategoryTabsRowContent(tabSpacing, rememberLazyListState, list, selectedId, onSelect, (Map) extras), composer, 54), composer, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
