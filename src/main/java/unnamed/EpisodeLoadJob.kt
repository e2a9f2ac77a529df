/*
 * Fetches the next page of child replies for one comment on the IO dispatcher and folds the result
 * into Compose state. On success, the comment whose id equals key gets merged replies and a new
 * count, and loadStates maps key to the new page with both trailing ChildExpand flags false. On
 * ApiError the entry keeps its old page and hasMore, with the last flag set to true. The class
 * wraps the same call as a suspend lambda over a CoroutineScope.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun episodeLoadJob(
    source: ChildExpand,
    key: String,
    itemsState: MutableState<List<Comment>>,
    loadStates: MutableState<Map<String, ChildExpand>>
) {
    // The request is always for the page after the stored one, e.g. source.page 2 asks for page 3.
    val nextPage = source.page + 1
    val result = withContext(Dispatchers.IO) {
        communityCall(ReplyChildrenFetcher(nextPage, null, key))
    }
    // Any result that is neither ApiSuccess nor ApiError throws NoWhenBranchMatchedException.
    if (result is ApiSuccess<*>) {
        itemsState.value = itemsState.value.map { comment ->
            if (comment.id != key) {
                return@map comment
            }
            val merged = mergeRepliesById(
                comment.replies,
                (result.value as ReplyPage).items as ArrayList<Comment>
            )
            // The count takes the larger of the server total and the merged list size, so it never
            // drops below the replies held, e.g. total 5 with 7 merged gives 7.
            comment.copy(
                replyCount = maxOf((result.value as ReplyPage).total.toInt(), merged.size),
                replies = merged
            )
        }
        loadStates.value = loadStates.value.plus(
            key to ChildExpand(
                nextPage,
                (result.value as ReplyPage).hasMoreItems(), false, false
            )
        )
    } else if (result is ApiError) {
        // The page is not advanced, so a later load asks for the same page again.
        loadStates.value = loadStates.value.plus(
            key to ChildExpand(
                source.page,
                source.hasMore,
                false,
                true
            )
        )
    } else {
        throw NoWhenBranchMatchedException()
    }
}

/**
 * [episodeLoadJob] as the coroutine body RoomPresenceUpdater (kind 0) builds and launches: the
 * reply page after [source] for the comment [key].
 */
class EpisodeLoadJob(
    private val source: ChildExpand,
    private val key: String,
    private val itemsState: MutableState<List<Comment>>,
    private val loadStates: MutableState<Map<String, ChildExpand>>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = episodeLoadJob(source, key, itemsState, loadStates)
}
