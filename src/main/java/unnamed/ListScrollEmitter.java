/*
 * Flow collector that drives paging for a lazy list. It ignores each emitted value and instead
 * inspects the list's current layout. When the last visible item is among the final two positions
 * and no load is running, it asks submitQuery for the next page. All paging state lives in the
 * Compose state holders captured here, which go to submitQuery together with the category.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class ListScrollEmitter implements FlowCollector {
    public final LazyListState $listState;
    public final MutableState $isLoading$delegate;
    /**
     * Coroutine scope, passed first to submitQuery.
     */
    public final CoroutineScope $viewModel;
    public final MutableState $filters$delegate;
    public final MutableState $sortOrder$delegate;
    public final MutableState $errorState$delegate;
    public final String $category;
    public final MutableIntState $page$delegate;
    public final MutableState $pageState$delegate;
    public final MutableState $itemsState$delegate;

    public ListScrollEmitter(LazyListState listState, MutableState isLoading, CoroutineScope viewModel, MutableState filters, MutableState sortOrder, MutableState errorState, String category, MutableIntState page, MutableState pageState, MutableState itemsState) {
        this.$listState = listState;
        this.$isLoading$delegate = isLoading;
        this.$viewModel = viewModel;
        this.$filters$delegate = filters;
        this.$sortOrder$delegate = sortOrder;
        this.$errorState$delegate = errorState;
        this.$category = category;
        this.$page$delegate = page;
        this.$pageState$delegate = pageState;
        this.$itemsState$delegate = itemsState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        LazyListState lazyListState = this.$listState;
        LazyListLayoutInfo layoutInfo = lazyListState.getLayoutInfo();
        // lastOrNull yields null when nothing is visible, which skips loading. The threshold is
        // totalItemsCount - 2: with 20 items, a last visible index of 18 or 19 triggers a request
        // and 17 does not.
        LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) CollectionsKt.lastOrNull(layoutInfo.getVisibleItemsInfo());
        // load the next page once the list is scrolled near its end
        if (lazyListItemInfo != null && lazyListItemInfo.getIndex() >= layoutInfo.getTotalItemsCount() - 2) {
            // A true loading flag skips the request, so emissions that arrive during a load don't
            // start a second one.
            boolean zBooleanValue = ((Boolean) this.$isLoading$delegate.getValue()).booleanValue();
            if (!zBooleanValue) {
                PostDetailScreenKt.submitQuery(this.$viewModel, this.$page$delegate, this.$filters$delegate, this.$sortOrder$delegate, this.$isLoading$delegate, this.$errorState$delegate, this.$pageState$delegate, this.$itemsState$delegate, this.$category);
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
