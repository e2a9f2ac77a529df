/*
 * Fetches one more page of replies and merges in only replies whose ids are not yet in items, then
 * updates the total, the page counter and the has-more flag. A request is stale when
 * pausedEventTime no longer equals episodeId; its result is dropped and only the loading flag is
 * cleared.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the next page and appends the entries not yet shown, as long as
 * [episodeId] is still the current key.
 */
class LoadStatusCoroutine(
    val fallbackLoadingState: MutableIntState,
    val pausedEventTime: MutableState<String>,
    val isLoadingImages: MutableState<Boolean>,
    val items: MutableState<List<Comment>>,
    val playerReady: MutableState<Long>,
    val autoSpeakPronunciation: MutableState<Boolean>,
    val isLoadError: MutableState<Boolean>,
    val episodeKey: String,
    val episodeId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The page requested is one past the counter: with intValue = 2, page 3 is fetched and the
        // counter becomes 3 on success. On error it stays at 2, so the next call asks for page 3
        // again.
        val result = CommunityApi.fetchCommentReplies(episodeKey, fallbackLoadingState.intValue + 1, episodeId)
        // A newer request replaced this one; drop the result
        if (episodeId != pausedEventTime.value) {
            isLoadingImages.value = false
            return
        }
        if (result is ApiSuccess<*>) {
            // Ids already shown are collected first so duplicates are dropped; existing entries
            // keep their order and new ones are appended after them.
            val knownIds = HashSet<Any?>()
            for (item in items.value) {
                knownIds.add(item.id)
            }
            val current: Collection<Comment> = items.value
            val tracksInfo = result.data as ReplyPage
            val fresh = ArrayList<Comment>()
            for (item in tracksInfo.items as List<Comment>) {
                if (!knownIds.contains(item.id)) {
                    fresh.add(item)
                }
            }
            items.value = current + fresh
            playerReady.value = tracksInfo.total
            fallbackLoadingState.intValue = fallbackLoadingState.intValue + 1
            autoSpeakPronunciation.value = tracksInfo.hasMoreItems()
        } else {
            // Results that are neither ApiSuccess nor ApiError throw before the loading flag is
            // reset.
            if (result !is ApiError) {
                throw NoWhenBranchMatchedException()
            }
            isLoadError.value = true
        }
        // Reached after both success and error.
        isLoadingImages.value = false
    }
}
