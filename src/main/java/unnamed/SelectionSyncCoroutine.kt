/*
 * Scrolls a paged comment list to a target comment, loading pages until that comment is present.
 * The target is secondaryId when given, else primaryId. When the target is a parent, its reply
 * pages are then fetched until primaryId appears among them. All progress lives in state the
 * caller owns: loadingFlag blocks re-entry, retryCount and hasMore track paging, and cacheMap
 * keeps paging per comment. It ends by writing the id to select into resultState.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun runSelectionSync(
        primaryId: String,
        secondaryId: String,
        baseUrl: String,
        listState: LazyListState,
        loadingFlag: androidx.compose.runtime.MutableState<Boolean>,
        errorFlag: androidx.compose.runtime.MutableState<Boolean>,
        selectedItem: androidx.compose.runtime.MutableState<Post?>,
        itemsState: androidx.compose.runtime.MutableState<List<Comment>>,
        hasMore: androidx.compose.runtime.MutableState<Boolean>,
        retryCount: androidx.compose.runtime.MutableIntState,
        retryEnabled: androidx.compose.runtime.MutableState<Boolean>,
        pageTokenState: androidx.compose.runtime.MutableState<String>,
        timestampState: androidx.compose.runtime.MutableState<Long>,
        cacheMap: androidx.compose.runtime.MutableState<Map<String, ChildExpand>>,
        titleState: androidx.compose.runtime.MutableState<String?>,
        rfState: androidx.compose.runtime.MutableState<CommunityProfile?>,
        pendingSelection: androidx.compose.runtime.MutableState<String>,
        resultState: androidx.compose.runtime.MutableState<String>
) {
    // Skips the run while one is active, when primaryId is blank, after an error, or when no post
    // is selected.
    if ((loadingFlag.value ||
                    (primaryId.isBlank() ||
                            (errorFlag.value ||
                                    selectedItem.value == null)))
    )
            return
    // Set before the try, so every early return still reaches the finally that clears it.
    loadingFlag.value = true
    try {

    val targetId = if (secondaryId.isBlank()) primaryId else secondaryId
    var iterations = 0
    while (itemsState.value.indexOfFirst { comment -> comment.id == targetId } < 0) {
        // Stops when no more pages exist or ten pages are loaded.
        if (!(hasMore.value &&
                        retryCount.intValue < 10)
        ) {
            return
        }
        // The cap of 300 passes carries into the reply loop, so both loops share one budget.
        iterations++
        if (iterations > 300) {
            return
        }
        // While retryEnabled is set, this pass waits 80 ms and checks again instead of fetching.
        if (retryEnabled.value) {
            delay(80)
            continue
        }
        retryEnabled.value = true
        // retryCount holds the last loaded page, so after page 3 this requests page 4.
        val nextPage = retryCount.intValue + 1
        val response =
                CommunityApi.fetchComments(
                        baseUrl,
                        nextPage,
                        pageTokenState.value
                )
        if (response is ApiSuccess<*>) {
            val page = response.value as ReplyPage
            val existing = itemsState.value
            // Skips ids already listed, so overlapping pages add no duplicates.
            val seenIds = HashSet<String>()
            existing.forEach { comment -> seenIds.add(comment.id) }
            val filtered =
                    (page.items as List<Comment>).filter { item -> !seenIds.contains(item.id) }
            itemsState.value = existing + filtered
            timestampState.value = page.total.toLong()
            retryCount.intValue = nextPage
            hasMore.value = page.hasMoreItems()
            retryEnabled.value = false
        } else {
            // Any non-success response ends the run.
            retryEnabled.value = false
            return
        }
    }

    // Load reply pages of the target until the primary item appears among its replies
    if (secondaryId.isNotBlank() && primaryId != targetId) {
        // Resumes from the cached reply page, or from page 0 with more pages assumed.
        var expand = cacheMap.value[targetId] ?: ChildExpand(0, true, false, false)
        while (true) {
            val replies =
                    itemsState.value.firstOrNull { comment -> comment.id == targetId }?.replies
                            ?: emptyList()
            if (replies.any { reply -> reply.id == primaryId }) break
            // Also stops after ten reply pages or when none remain.
            if (!expand.hasMore || expand.page >= 10) break
            iterations++
            if (iterations > 300) break
            val nextPage = expand.page + 1
            val response =
                    withContext(Dispatchers.IO) {
                        CommunityApi.fetchCommentReplies(baseUrl, nextPage, targetId)
                    }
            if (response !is ApiSuccess<*>) break
            val page = response.value as ReplyPage
            itemsState.value =
                    itemsState.value.map { comment ->
                        if (comment.id == targetId) {
                            val merged = mergeRepliesById(comment.replies, page.items as ArrayList<Comment>)
                            // replyCount is the larger of the server total and the merged list
                            // size.
                            comment.copy(
                                    replyCount = maxOf(page.total.toInt(), merged.size),
                                    replies = merged
                            )
                        } else comment
                    }
            expand = ChildExpand(nextPage, page.hasMoreItems(), false, false)
            // Cached so that a later run resumes reply paging from here.
            cacheMap.value = cacheMap.value + (targetId to expand)
        }
    }

    val targetIndex =
            itemsState.value.indexOfFirst { comment -> comment.id == targetId }
    if (targetIndex < 0) return
    // Example: a title with no profile gives an offset of 1, so a target at index 3 scrolls to
    // item 6.
    val headerOffset = if (titleState.value != null && rfState.value == null) 1 else 0
    listState.animateScrollToItem(2 + headerOffset + targetIndex)

    val childIndex =
            if (secondaryId.isBlank()) -1
            else
                    (itemsState.value.firstOrNull { comment -> comment.id == targetId }?.replies
                                    ?: emptyList())
                            .indexOfFirst { reply -> reply.id == primaryId }
    // Set only when the reply sits at index 2 or later.
    if (childIndex >= 2) pendingSelection.value = targetId
    // Reports primaryId unless it was a reply that was never found, in which case the parent id is
    // reported.
    resultState.value =
            if (secondaryId.isBlank() || childIndex >= 0) primaryId
            else targetId
    } finally {
        loadingFlag.value = false
    }
}
