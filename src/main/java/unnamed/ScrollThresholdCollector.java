/*
 * Watches a stream of scroll positions and asks loadNextPage for another page near the end of the
 * scrollable range. It passes along all the captured state holders, the item id and the context
 * unchanged.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

// 滚动到距底部 600 以内时加载下一页。
public final class ScrollThresholdCollector implements FlowCollector {
    public final ScrollState scrollState;
    public final CoroutineScope scope;
    public final MutableState commentsState;
    public final MutableState loadingState;
    public final MutableLongState lastLoadAtState;
    public final MutableState hasMoreState;
    public final String itemId;
    public final Context context;
    public final MutableIntState pageState;

    public ScrollThresholdCollector(ScrollState scrollState, CoroutineScope scope, MutableState commentsState, MutableState loadingState, MutableLongState lastLoadAtState, MutableState hasMoreState, String itemId, Context context, MutableIntState pageState) {
        this.scrollState = scrollState;
        this.scope = scope;
        this.commentsState = commentsState;
        this.loadingState = loadingState;
        this.lastLoadAtState = lastLoadAtState;
        this.hasMoreState = hasMoreState;
        this.itemId = itemId;
        this.context = context;
        this.pageState = pageState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int value = ((Number) obj).intValue();
        int maxValue = this.scrollState.getMaxValue();
        // Both values must be positive, so the top position and content that cannot scroll never
        // trigger. For example, a max of 2000 triggers from 1400 on, and with a max of 400 any
        // positive position does. Every qualifying emission calls loadNextPage again.
        if (value > 0 && maxValue > 0 && value >= maxValue - 600) {
            CommentComposablesKt.loadNextPage(this.scope, this.commentsState, this.loadingState, this.lastLoadAtState, this.hasMoreState, this.itemId, this.context, this.pageState);
        }
        return KotlinUnit.INSTANCE;
    }
}
