/*
 * Fetches the first page of community posts, merges it into the list state, and updates the
 * more-pages, error, loading and refreshing flags.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Sort 1 replaces the list; any other sort appends posts that are not listed yet.
private suspend fun CoroutineScope.refreshListCoroutine(sort: Int, listState: MutableState<List<Post>>, hasMoreState: MutableState<Boolean>, errorState: MutableState<String?>, isLoading: MutableState<Boolean>, ctx: Context, onAuthRequired: () -> Unit, refreshing2: MutableState<Boolean>) {
        val result = communityCall(PostsPageFetcher(sort, null))
        when (result) {
            is ApiSuccess<*> -> {
                listState.value = if (sort == 1) {
                    (result.value as PostPage).items.filterIsInstance<Post>()
                } else {
                    val currentList = listState.value
                    // New posts are kept only if their postId is not already listed: list [a, b]
                    // and page [b, c] give [a, b, c].
                    val newPosts = (result.value as PostPage).items.filterIsInstance<Post>().filter { p ->
                        listState.value.none { it.postId == p.postId }
                    }
                    currentList + newPosts
                }
                hasMoreState.value = (result.value as PostPage).hasMore()
                errorState.value = null
                isLoading.value = false
            }
            is ApiError -> {
                // An error is shown only when nothing is listed, so posts already on screen stay
                // visible after a failed refresh.
                if (listState.value.isEmpty()) {
                    errorState.value = result.message
                }
                handleForbidden(ctx, onAuthRequired, result)
            }
        }
        // Cleared after both outcomes so the refresh indicator stops.
        refreshing2.value = false
}
