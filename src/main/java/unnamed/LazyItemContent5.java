/*
 * Function3 that renders sticky-header item content for Compose lazy layouts. It holds the item
 * content and its index, casts the scope, composer and changed flags it receives, and hands them
 * to the library's stickyHeader lambda for grids or for lists.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** id 为 0 时按网格项渲染，否则按列表项渲染。 */
public final class LazyItemContent5 implements Function3 {
    public final int id;
    public final int index;
    public final Function4 content;

    public LazyItemContent5(Function4 content, int index, int id) {
        this.id = id;
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (id) {
            case 0:
                {
                    LazyGridItemScope scope = (LazyGridItemScope) o;
                    Composer composer = (Composer) o1;
                    // o2 must be a non-null Integer, because unboxing a null throws
                    // NullPointerException.
                    int changed = (Integer) o2;
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.grid.LazyGridIntervalContent", "stickyHeader$lambda$2", this.content, this.index, scope, composer, changed);
                }
            // Any id other than 0 takes the list path, so the scope must then be a LazyItemScope
            // or the cast fails.
            default:
                {
                    LazyItemScope scope = (LazyItemScope) o;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.LazyListIntervalContent", "stickyHeader$lambda$1", this.content, this.index, scope, composer, changed);
                }
        }
    }
}
