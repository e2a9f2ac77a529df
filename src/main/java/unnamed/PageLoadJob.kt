/*
 * Loads one page of a user's replies and writes the outcome into Compose state owned by the
 * caller. A success replaces or extends the list and updates the total and paging flags, while an
 * error shows a toast and sets an error message only when the list is empty. The busy flag is
 * cleared after the result is handled.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

class PageLoadJob(
    private val url: String,
    private val pageIndex: Int,
    private val context: Context,
    private val items: MutableState<List<ResourceEntry>>,
    private val sizeBytes: MutableLongState,
    private val hasMore: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val loading: MutableState<Boolean>,
    private val refreshed: MutableState<Boolean>,
    private val busy: MutableState<Boolean>
) {
    suspend fun run() {
        when (val result = communityCall(UserRepliesFetcher(pageIndex, null, url))) {
            is ApiSuccess<*> -> {
                val page = result.value as ProfileReplyPage
                val mergedItems = if (pageIndex == 1) {
                    page.items
                } else {
                    // Later pages append only replies whose replyId is not already listed, but
                    // duplicates within the incoming page itself are kept.
                    items.value + page.items.filter { incoming -> items.value.none { existing -> existing.replyId == incoming.replyId } }
                }
                items.value = mergedItems
                sizeBytes.longValue = page.total.toLong()
                // For example, size 20, page 2 and total 45 give 40 < 45, so more pages remain.
                hasMore.value = page.size.toLong() * page.page < page.total
                errorMessage.value = null
                loading.value = false
                refreshed.value = true
            }
            is ApiError -> {
                if (items.value.isEmpty()) errorMessage.value = result.message else loading.value = true
                AppHelper.showToast(context, result.message, false)
            }
        }
        busy.value = false
    }
}
