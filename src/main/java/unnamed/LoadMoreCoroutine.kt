/*
 * Fetches the next page of comments for a post on the IO dispatcher and discards the result if
 * currentPostId changed meanwhile. On success it merges the new items into the list, keeping the
 * first occurrence of each id, advances the page and updates the estimated total. An ApiError
 * shows its message as a toast, and any other result throws AppException. cooldownActive is
 * cleared only on the success and ApiError paths.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMoreCoroutine(
    sort: String,
    id: String,
    appContext: Context,
    page: MutableIntState,
    currentPostId: MutableState<String>,
    datasetLabel: MutableState<List<Comment2>>,
    itemType: MutableLongState,
    cooldownActive: MutableState<Boolean>
) {
    val nextPage = page.intValue + 1
    val data = withContext(Dispatchers.IO) {
        FetchCommentsLambda(
            nextPage,
            sort,
            id
        ).invoke()
    }
    // A response for a post that is no longer current is dropped, so it cannot be mixed into
    // another post's list.
    if (id != currentPostId.value) {
        return
    }
    if (data is ApiSuccess<*>) {
        val previousSize = datasetLabel.value.size
        val payload = data.value as Page
        val newItems = payload.items as List<Comment2>
        val merged = datasetLabel.value + newItems
        val seenIds = HashSet<String>()
        val deduped = ArrayList<Comment2>()
        for (item in merged) {
            if (seenIds.add(item.id)) {
                deduped.add(item)
            }
        }
        datasetLabel.value = deduped
        page.intValue = page.intValue + 1
        // A short page or a page of only duplicates means the end was reached. For example, 20
        // existing plus 5 new gives an exact total of 25, while 8 or more new items give
        // max(payload.total, 28) for 20 + 8.
        val inferredTotal = if (newItems.size < 8 || deduped.size == previousSize) {
            deduped.size.toLong()
        } else {
            maxOf(payload.total, deduped.size.toLong())
        }
        itemType.longValue = inferredTotal
    } else {
        if (data !is ApiError) {
            throw AppException()
        }
        AppHelper.showToast(appContext, data.message, false)
    }
    cooldownActive.value = false
}
