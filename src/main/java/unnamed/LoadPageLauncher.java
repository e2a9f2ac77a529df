/*
 * Turns a page number into a grid item index and launches a scroll to it through
 * ScrollToLastItemCoroutineKt.launchScrollToLastItem, using the captured scope, grid state and key
 * list. With fromEnd set, pages count back from the end of items. Both variant values run the same
 * computation.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LoadPageLauncher implements Function1 {
    public final int variant;
    public final CoroutineScope scope;
    public final LazyGridState gridState;
    public final List loadKeys;
    public final boolean fromEnd;
    public final List items;

    public LoadPageLauncher(boolean fromEnd, List items, CoroutineScope scope, LazyGridState gridState, List loadKeys, int variant) {
       this.variant = variant;
       this.fromEnd = fromEnd;
       this.items = items;
       this.scope = scope;
       this.gridState = gridState;
       this.loadKeys = loadKeys;
    }

    @Override
    public final Object invoke(Object input) {
       // The input must be an Integer; a null input throws when it is unboxed.
       int page = (Integer)input;
       switch (this.variant) {
          case 0: {
             // pages hold 50 items; when counting from the end the index is taken from the tail
             int index = page * 50;
             if (this.fromEnd) {
                // Example with 120 items: page 0 gives 120 - min(50, 120) = 70, and page 2 gives
                // 120 - min(150, 120) = 0, so the last partial page maps to index 0.
                index = this.items.size() - Math.min(index + 50, this.items.size());
             }

             // Scrolls the grid to the page's first item, kept within the list.
             ScrollToLastItemCoroutineKt.launchScrollToLastItem(this.scope, index, this.gridState, this.loadKeys);
             break;
          }
          default: {
             int index = page * 50;
             if (this.fromEnd) {
                index = this.items.size() - Math.min(index + 50, this.items.size());
             }

             ScrollToLastItemCoroutineKt.launchScrollToLastItem(this.scope, index, this.gridState, this.loadKeys);
             break;
          }
       }

       return Unit.INSTANCE;
    }
 }
