/*
 * Builds an initial lazy scroll state. Kind 0 makes a LazyGridState and any other kind makes a
 * LazyListState, both from the same cache window, first visible index and scroll offset.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class LazyCacheWindowSupplier implements Function0 {
    public final int kind;
    public final LazyLayoutCacheWindow cacheWindow;
    public final int firstIndex;
    public final int firstIndexScrollOffset;

    public LazyCacheWindowSupplier(LazyLayoutCacheWindow cacheWindow, int firstIndex, int firstIndexScrollOffset, int i) {
        this.kind = i;
        this.cacheWindow = cacheWindow;
        this.firstIndex = firstIndex;
        this.firstIndexScrollOffset = firstIndexScrollOffset;
    }

    @Override
    public final Object invoke() {
        // Each call creates a new state object. The captured values only set where scrolling
        // starts, and later scrolling does not change them.
        switch (this.kind) {
            case 0:
                return new LazyGridState(this.cacheWindow, this.firstIndex, this.firstIndexScrollOffset);
            default:
                return new LazyListState(this.cacheWindow, this.firstIndex, this.firstIndexScrollOffset);
        }
    }
}
