/*
 * Fetches the first page of comment replies for a keyword. If that keyword is still current when
 * the call returns, it writes either the page data or the failure message into the caller's
 * Compose states.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

private suspend fun fetchAndUpdate(
    url: String,
    keyword: String,
    keywordState: MutableState<String>,
    resultState: MutableState<ArrayList<*>?>,
    listState: MutableState<Long>,
    countState: MutableIntState,
    ratingState: MutableState<Boolean?>,
    statusState: MutableState<Map<*, *>>,
    errorState: MutableState<String?>,
) {
    val r = CommunityApi.fetchCommentReplies(url, 1, keyword)

    // 请求完成时关键字已变，直接丢弃结果
    if (keyword != keywordState.value) return

    when (r) {
        is ApiSuccess<*> -> {
            resultState.value = (r.value as ReplyPage).items
            listState.value = (r.value as ReplyPage).total
            // The page counter resets to 1 because this fetch always requests page 1.
            countState.intValue = 1
            ratingState.value = (r.value as ReplyPage).hasMoreItems()
            statusState.value = emptyMap<UInt, String>()
        }
        is ApiResult.Failure -> {
            errorState.value = r.message
        }
    }
}
