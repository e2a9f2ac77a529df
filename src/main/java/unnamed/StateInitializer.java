/*
 * Factory lambda for lazy-layout state: kind 0 builds a LazyGridState and kind 1 a LazyListState,
 * both from firstIndex, firstOffset and a prefetch strategy. Any other kind passes the two ints to
 * a stored callback instead and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class StateInitializer implements Function0 {
    public final int kind;
    public final int firstIndex;
    public final int firstOffset;
    public final Object strategy;

    public StateInitializer(int firstIndex, int firstOffset, int kind, Object strategy) {
        this.kind = kind;
        this.firstIndex = firstIndex;
        this.firstOffset = firstOffset;
        this.strategy = strategy;
    }

    /**
     * Always kind 2, so strategy holds the callback rather than a prefetch strategy.
     */
    public StateInitializer(int firstIndex, int firstOffset, Function2 callback) {
        this.kind = 2;
        this.strategy = callback;
        this.firstIndex = firstIndex;
        this.firstOffset = firstOffset;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // strategy must match the kind: an object that is not a LazyGridPrefetchStrategy
                // fails here with a ClassCastException.
                return new LazyGridState(this.firstIndex, this.firstOffset, (LazyGridPrefetchStrategy) this.strategy);
            case 1:
                return new LazyListState(this.firstIndex, this.firstOffset, (LazyListPrefetchStrategy) this.strategy);
            // The ints are boxed, so index 3 and offset 40 arrive as Integer 3 and 40, and the
            // callback's result is dropped.
            default:
                ((Function2) this.strategy).invoke(Integer.valueOf(this.firstIndex), Integer.valueOf(this.firstOffset));
                return KotlinUnit.INSTANCE;
        }
    }
}
