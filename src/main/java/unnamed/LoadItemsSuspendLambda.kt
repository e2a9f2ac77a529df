/*
 * Fetches one page of replies for the query and writes the outcome into the caller's Compose
 * states. Page 1 replaces the list, while later pages append to it.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * Loads one page of entries; later pages only append entries whose id is not listed yet.
 */
suspend fun loadItems(
    query: String,
    page: Int,
    context: Context,
    items: MutableState<List<ResourceEntry>>,
    hasMore: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    emptyNotice: MutableState<Boolean>,
    loaded: MutableState<Boolean>,
    loading: MutableState<Boolean>
) {
    when (val result = communityCall(UserRepliesFetcher(page, null, query))) {
        is ApiSuccess<*> -> {
            val data = result.data as ProfileReplyPage
            items.value =
                if (page == 1) {
                    data.items
                } else {
                    val existing = items.value
                    val appended = ArrayList<ResourceEntry>()
                    for (element in data.items) {
                        // Each entry is checked against the current list, so an entry already
                        // shown is dropped.
                        if (!items.value.any { it.replyId == element.replyId }) {
                            appended.add(element)
                        }
                    }
                    existing + appended
                }
            // The Long product avoids Int overflow. For example, with size 20, page 2 and total
            // 45, 40 < 45 keeps hasMore true.
            hasMore.value = data.size.toLong() * data.page < data.total
            errorMessage.value = null
            emptyNotice.value = false
            loaded.value = true
        }
        is ApiError -> {
            // A failure while the list is empty shows the error message. With entries already
            // shown, it only raises the notice.
            if (items.value.isEmpty()) {
                errorMessage.value = result.message
            } else {
                emptyNotice.value = true
            }
            val message = result.message
            AppHelper.showToast(context, message, false)
        }
        else -> throw NoWhenBranchMatchedException()
    }
    // Cleared after both success and error.
    loading.value = false
}
