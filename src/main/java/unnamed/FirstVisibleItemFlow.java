/*
 * Reads one value from a lazy list's scroll state each time it is invoked, with kind choosing
 * which: the first index, whether the list is scrolled, whether it is near the end, the item
 * count, whether it is scrolling at the top, or the index and offset as a pair.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerKt;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class FirstVisibleItemFlow implements Function0 {
    public final LazyListState state;
    public final int kind;

    public FirstVisibleItemFlow(LazyListState lazyListState, int i) {
        this.kind = i;
        this.state = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.state.getFirstVisibleItemIndex());
            case 1:
                LazyListState lazyListState = this.state;
                // True once the list has left the very top, either because a later item is first
                // or because item 0 is partly scrolled away.
                return Boolean.valueOf(lazyListState.getFirstVisibleItemIndex() > 0 || lazyListState.getFirstVisibleItemScrollOffset() > 0);
            case 2:
                LazyListLayoutInfo layoutInfo = this.state.getLayoutInfo();
                int totalItemsCount = layoutInfo.getTotalItemsCount();
                LazyListItemInfo lastVisible = (LazyListItemInfo) CollectionsKt.lastOrNull(layoutInfo.getVisibleItemsInfo());
                // With no visible items the index is -1. The check below also needs a nonempty
                // list; with 20 items, a last visible index of 17 gives true and 16 gives false.
                int index = lastVisible != null ? lastVisible.getIndex() : -1;
                // true once one of the last three items is visible
                boolean z = totalItemsCount > 0 && index >= totalItemsCount - 3;
                return Boolean.valueOf(z);
            case 3:
                return Integer.valueOf(this.state.getLayoutInfo().getTotalItemsCount());
            case 4:
                LazyListState lazyListState2 = this.state;
                // True only while a scroll is running and item 0 is still the first visible item.
                return Boolean.valueOf(lazyListState2.getFirstVisibleItemIndex() == 0 && lazyListState2.isScrollInProgress());
            case 5:
                LazyListState lazyListState3 = this.state;
                return Boolean.valueOf(lazyListState3.getFirstVisibleItemIndex() > 0 || lazyListState3.getFirstVisibleItemScrollOffset() > 0);
            // Kind 6, and any other value, returns the index and offset together.
            default:
                LazyListState lazyListState4 = this.state;
                return new Pair2(Integer.valueOf(lazyListState4.getFirstVisibleItemIndex()), Integer.valueOf(lazyListState4.getFirstVisibleItemScrollOffset()));
        }
    }
}
