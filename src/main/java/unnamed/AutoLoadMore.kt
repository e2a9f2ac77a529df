/*
 * Triggers the next page load when the loaded items fit without scrolling, since no scroll would
 * otherwise ask for more.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

/**
 * 内容不足一屏时自动开始加载下一页。
 */
internal suspend fun autoLoadMore(
    scrollState: ScrollState,
    canLoadMore: State<Boolean>,
    isLoadingMore: MutableState<Boolean>,
    isRefreshing: MutableState<Boolean>,
    items: MutableState<List<*>>,
    total: MutableLongState,
    scope: CoroutineScope,
    errorMessage: MutableState<Any?>,
    endpoint: String,
    context: Context,
    page: MutableIntState
) {
    // Skips when paging is off, a load or refresh is running, nothing is loaded yet, or the item
    // count has reached total.
    if (!canLoadMore.value || isLoadingMore.value || isRefreshing.value || items.value.isEmpty() || items.value.size >= total.longValue) {
        return
    }
    // Awaits one frame so maxValue reflects the layout of the current items.
    withFrameNanos { }
    if (scrollState.maxValue == 0) {
        isLoadingMore.value = true
        loadNextPage(scope, isRefreshing, items, total, errorMessage, endpoint, context, page)
    }
}
