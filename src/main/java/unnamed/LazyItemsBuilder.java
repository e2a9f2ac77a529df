/*
 * Item-registration block for a lazy row or a lazy vertical grid. Invoked with the scope, it
 * registers one item per list element with key and content-type factories, plus a composable item
 * lambda that renders the element through ListItemRenderer with the captured PlayerState3.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LazyItemsBuilder implements Function1 {
    public final int kind;
    public final List items;
    public final PlayerState3 itemState;

    /**
     * Argument order is list, state, kind. Kind 0 expects a LazyListScope and any other value a
     * LazyGridScope; a scope of the other type fails the cast.
     */
    public LazyItemsBuilder(List list, PlayerState3 playerItemState, int i) {
        this.kind = i;
        this.items = list;
        this.itemState = playerItemState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                ItemKeyFactory2 keySelector = new ItemKeyFactory2(16);
                List items = this.items;
                // The item count is the list size read at this call, and the key factory wraps the
                // key selector together with the same list.
                lazyListScope.items(items.size(), new ItemKeyFactory(27, keySelector, items), new ItemTypeFactory(items, 22),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, renderer(new ListItemRenderer(items, this.itemState, 0))));
                break;
            }
            default: {
                LazyGridScope lazyGridScope = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
                ItemKeyFactory2 keySelector = new ItemKeyFactory2(17);
                ItemKeyFactory2 typeSelector = new ItemKeyFactory2(18);
                List items = this.items;
                // A null span leaves every item at the grid's default single-cell span, and the
                // content type comes from a second selector.
                lazyGridScope.items(items.size(), new ItemKeyFactory(28, keySelector, items), null, new ItemKeyFactory(29, typeSelector, items),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-1117249557, true, renderer(new ListItemRenderer(items, this.itemState, 1))));
                break;
            }
        }
        return KotlinUnit.INSTANCE;
    }

    /** ListItemRenderer's composable invoke(scope, index) as the item lambda the lazy DSL calls. */
    private static Function4 renderer(ListItemRenderer renderer) {
        return (scope, index, composer, changed) -> {
            renderer.invoke(scope, (Integer) index, (Composer) composer, (Integer) changed);
            return KotlinUnit.INSTANCE;
        };
    }
}
