/*
 * Fetches one page of messages off the main thread and merges it into the screen's Compose state.
 * The request runs on Dispatchers.IO, and the state is only written after control returns to the
 * caller's context. The result is dropped if pageState no longer equals requestPage. On success,
 * only filtered items whose ids are not already listed are appended, and the counters are updated;
 * on error, a toast is shown.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PageLoadCoroutine(
    page: Int,
    excludedIds: Set<String>,
    requestPage: Int,
    context: Context,
    pageState: MutableIntState,
    messagesState: MutableState<List<MessageItem>>,
    filterState: MutableState<String>,
    totalState: MutableLongState,
    loadedCountState: MutableIntState,
    totalPagesState: MutableIntState,
    isLoadingState: MutableState<Boolean>,
    hasErrorState: MutableState<Boolean>,
) {val result = withContext(Dispatchers.IO) {
    NotificationApi.messages(page, excludedIds)
}
    // Drop the result if another request has started since this one.
    if (requestPage != pageState.intValue) return
    when (result) {
        is ApiSuccess<*> -> {
            // The ids go into a hash set so each membership check takes constant time, and items
            // repeated from overlapping pages are skipped.
            val knownIds = messagesState.value.map { it.id }.toHashSet()
            val uniqueItems = filterMessages(filterState, result.value)
                .filterNot { it.id in knownIds }
                .toList()
            messagesState.value = messagesState.value + uniqueItems
            totalState.longValue = result.value.total
            // This counts every item the server returned, including those removed by the filter or
            // as duplicates.
            loadedCountState.intValue = result.value.items.size + loadedCountState.intValue
            totalPagesState.intValue = page
            isLoadingState.value = false
        }

        is ApiResult.Error -> {
            isLoadingState.value = true
            AppHelper.showToast(context, result.message, false)
        }
    }
    hasErrorState.value = false
}
