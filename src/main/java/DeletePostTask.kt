/*
 * Deletes a post through CommunityApi on the IO dispatcher, then updates Compose state by outcome.
 * On success it shows a toast and reloads via loadMyPosts when the list is empty but hasMoreState
 * is true. On failure it writes newItems and timestamp back into the list and count states and
 * shows the error message.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
class DeletePostTask(private val post: Post, private val context: Context,
    private val newItems: List<Any?>,
    private val timestamp: Long,
    private val itemsState: MutableState<List<Any?>>,
    private val hasMoreState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Boolean>,
    private val totalCountState: MutableLongState,
    private val pageState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val deletingState: MutableState<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launched: CoroutineScope) {
        // Only the network call runs on IO; the state writes and toasts below run after
        // withContext returns, in the caller's context.
        val result = withContext(Dispatchers.IO) { CommunityApi.deletePost(post.postId) }
        when (result) {
            is ApiSuccess<*> -> {
                AppHelper.showToast(context, context.getString(R.string.community_deleted), false)
                val isEmpty = itemsState.value.isEmpty()
                // Reload when the list became empty but more pages exist.
                if (isEmpty && hasMoreState.value) {
                    // These casts are unchecked, so a state holding another type fails only where
                    // its value is later read.
                    loadMyPosts(scope, loadingState, context, itemsState as MutableState<List<Post>>, totalCountState, hasMoreState, pageState as MutableState<Boolean>, errorState as MutableState<String?>, deletingState as MutableState<Boolean>, 1)
                }
            }
            is ApiError -> {
                // Restore the previous list and count.
                itemsState.value = newItems
                totalCountState.longValue = timestamp
                AppHelper.showToast(context, result.message, false)
            }
        }
    }
}
