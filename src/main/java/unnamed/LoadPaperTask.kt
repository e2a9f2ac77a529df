/*
 * Fetches the first page of replies under requestKey for a paper and publishes it into Compose
 * state, but only while requestKey still matches currentKeyState, so a response to a superseded
 * request changes nothing. Success replaces the list, total, paging flag and error list; an error
 * sets only the message.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class LoadPaperTask(
    private val paperId: String,
    private val requestKey: String,
    private val currentKeyState: State<String?>,
    private val questions: MutableState<MutableList<Comment>>,
    private val durationMs: MutableState<Long>,
    private val loadState: MutableIntState,
    private val hasMore: MutableState<Boolean>,
    private val errorFlag: MutableState<List<Any?>>,
    private val errorMessage: MutableState<String>,
    private val loading: MutableState<Boolean>,
) : suspend () -> Unit {
  override suspend operator fun invoke() {
        // Always page 1, so each load replaces the shown replies rather than appending to them.
        when (val result = CommunityApi.fetchCommentReplies(paperId, page = 1, parentId = requestKey)) {
            is ApiSuccess<*> -> if (requestKey == currentKeyState.value) {
                val pageData = result.data as ReplyPage
                @Suppress("UNCHECKED_CAST")
                questions.value = pageData.items as MutableList<Comment>
                durationMs.value = pageData.total
                loadState.intValue = 1
                hasMore.value = pageData.hasMoreItems()
                // An empty list clears any earlier error state on success.
                errorFlag.value = emptyList()
            }
            is ApiResult.Error -> if (requestKey == currentKeyState.value) {
                errorMessage.value = result.message
            }
        }
        // Runs on both outcomes for the current request only, so a stale request leaves the loading
        // flag to the request that is still in flight.
        if (requestKey == currentKeyState.value) {
            loading.value = false
        }
    }
}
