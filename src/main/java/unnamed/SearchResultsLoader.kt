/*
 * Loads one page of posts on the IO dispatcher and writes the outcome into Compose state owned by
 * the caller. Success replaces or extends the list and clears the error flags. Failure shows a
 * toast and picks between a full-screen error and an inline flag. Loading is cleared after either
 * branch.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 拉取帖子分页列表：第 1 页替换，其余页按 id 去重后追加。 */
class SearchResultsLoader(
    private val page: Int,
    private val context: Context,
    private val items: MutableState<List<Post>>,
    private val cursor: MutableLongState,
    private val cached: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val showErrorToast: MutableState<Boolean>,
    private val hasMore: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
) {
    suspend fun load() {
        when (val result = withContext(Dispatchers.IO) {
            communityCall(PostsPageFetcher(page, null))
        }) {
            is ApiSuccess<*> -> {
                val value = result.value as PostPage
                // Duplicates are checked only against items already shown. With existing ids 1 and
                // 2 and a page of 2 and 3, only 3 is appended.
                items.value = if (page == 1) value.items.filterIsInstance<Post>() else items.value + value.items.filterIsInstance<Post>().filter { a -> items.value.none { b -> a.postId == b.postId } }
                cursor.longValue = value.total
                cached.value = value.hasMore()
                error.value = null
                showErrorToast.value = false
                hasMore.value = value.hasMore()
            }
            is ApiError -> {
                // With nothing shown yet, the message becomes the error state. Otherwise the list
                // stays and only the toast flag is raised.
                if (items.value.isEmpty()) error.value = result.message else showErrorToast.value = true
                AppHelper.showToast(context, result.message, false)
            }
        }
        isLoading.value = false
    }
}
