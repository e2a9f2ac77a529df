/*
 * Reacts to each scroll position emitted by a flow and starts loading the next page when the user
 * nears the end of the scrollable content. The checks, the loading flag and the launch all go
 * through the captured Compose states, so the collector keeps no state of its own.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollLoadCollector implements FlowCollector {
    public final ScrollState $scrollState;
    public final CoroutineScope $scope;
    public final MutableState $loadingFlag;
    public final MutableState $endReached;
    public final MutableState $items;
    public final MutableLongState $total;
    public final Context $context;
    public final MutableIntState $page;

    public ScrollLoadCollector(ScrollState scrollState, CoroutineScope coroutineScopeProvider, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableLongState mutableLongState, Context context, MutableIntState mutableIntState) {
        this.$scrollState = scrollState;
        this.$scope = coroutineScopeProvider;
        this.$loadingFlag = mutableState;
        this.$endReached = mutableState2;
        this.$items = mutableState3;
        this.$total = mutableLongState;
        this.$context = context;
        this.$page = mutableIntState;
    }

    @Override
    public final Object emit(Object p1, Continuation continuation) {
        // p1 is the current scroll offset; a zero offset or a zero maximum (content that does not
        // scroll) loads nothing.
        int iIntValue = ((Number) p1).intValue();
        int threshold = this.$scrollState.getMaxValue();
        if (iIntValue > 0 && threshold > 0) {
            // load the next page once scrolled within 600 px of the end
            if (iIntValue >= threshold - 600 && !((Boolean) this.$loadingFlag.getValue()).booleanValue() && !((Boolean) this.$endReached.getValue()).booleanValue() && ((List) this.$items.getValue()).size() < this.$total.getLongValue()) {
                // The flag is raised before launch so further emits during the load skip this
                // branch; LoadNextPageAction receives the same flag.
                this.$loadingFlag.setValue(Boolean.TRUE);
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadNextPageAction(this.$context, this.$page, this.$items, this.$total, this.$loadingFlag, null));
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
