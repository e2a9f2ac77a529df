/*
 * Adapts a one-argument function to a two-argument call: the second argument is dropped, and kind
 * chooses whether the function's result or Unit comes back.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.runtime.Updater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBinaryLambda implements Function2 {
    public final int kind;
    public final Function1 block;

    public ComposeBinaryLambda(Function1 function1, int i) {
        this.kind = i;
        this.block = function1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            // Grid span callback: p1 must be a LazyGridItemSpanScope, and the block's own result
            // is returned.
            case 0:
                ((Integer) p2).intValue();
                return block.invoke((LazyGridItemSpanScope) p1);
            case 1:
                block.invoke(p1);
                return kotlin.Unit.INSTANCE;
            default:
                block.invoke(p1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
