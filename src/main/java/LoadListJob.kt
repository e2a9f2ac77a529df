package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("LongParameterList")
internal suspend fun loadList(
    loadMore: Boolean,
    scope: CoroutineScope,
    context: Context,
    page: MutableIntState,
    isLoading: MutableState<Boolean>,
    isLoggedIn: State<Boolean>,
    authState: State<AuthState>,
    hasMore: MutableState<Boolean>,
    isRefreshing: MutableState<Boolean>,
    items: MutableState<List<Message>>,
    total: MutableLongState,
    loaded: MutableIntState,
    filter: MutableState<Set<MessageCategory>>,
    nextpage: MutableIntState,
    inited: MutableState<Boolean>,
    unread: MutableState<UnreadCounts?>,
) {
    // Page is always reset to 1, even for load-more. loadMore only decides hasMore on an early
    // return.
    page.intValue = 1
    isLoading.value = false
    // With no login, no token or a guest session, no request is made. hasMore becomes true for a
    // refresh and false for load-more.
    if (!isLoggedIn.value) {
        hasMore.value = !loadMore
        return
    }
    val currentAuth = authState.value
    if (!currentAuth.hasToken() || currentAuth.isGuest) {
        hasMore.value = !loadMore
        return
    }
    // The list and counters are cleared before the request, so an error leaves them empty.
    isRefreshing.value = true
    items.value = emptyList()
    total.longValue = 0L
    loaded.intValue = 0
    val types = categoryTypes(filter)
    when (val result = withContext(Dispatchers.IO) {
        FetchMessagesCoroutine(1, types)
    }) {
        is ApiSuccess<*> -> {
            val data = result.value
            items.value = filterMessages(filter, data)
            total.longValue = data.total
            loaded.intValue = data.items.size
            nextpage.intValue = 1
            inited.value = true
            // Success zeroes the unread counts and the badge. The extra task runs only when
            // data.unread is positive.
            unread.value = UnreadCounts()
            MessageBadge.count.value = 0L
            if (data.unread > 0) scope.launch { MediaRequestTask() }
        }
        is ApiError -> {
            AppHelper.showToast(context, result.message, false)
        }
    }
    // Both outcomes end with refreshing off and hasMore true.
    isRefreshing.value = false
    hasMore.value = true
}
