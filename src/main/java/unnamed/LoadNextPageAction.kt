package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * ScrollLoadCollector's next page of the mention list (the mutual follows that MentionLoader loads
 * page 1 of, with the same states): requests page + 1, appends the users not shown yet, and moves
 * the page on only after a success. A failure is shown and the page stays, so the next scroll to the
 * end asks again. The loading flag the collector set is cleared either way.
 */
class LoadNextPageAction(
    private val context: Context,
    private val page: MutableIntState,
    private val items: MutableState<List<UserBrief>>,
    private val total: MutableLongState,
    private val loading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val nextPage = page.intValue + 1
        when (val response = communityCall(MutualsPageLoader(nextPage, null))) {
            is ApiSuccess<*> -> {
                val data = response.data as UserPage
                if (data.total > 0) total.longValue = data.total
                items.value = (items.value + data.items).distinctBy { it.userId }
                page.intValue = nextPage
            }
            is ApiError -> AppHelper.showToast(context, response.message, false)
        }
        loading.value = false
    }
}
