package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * SplashShowTask kind 1's background step: the comment is already gone from the list; this sends
 * the delete. On success the comment count drops by one (never below zero); on failure the list
 * before removal comes back and the error is shown.
 */
class DeleteCommentTask(
    private val comment: Comment2,
    private val context: Context,
    private val previous: List<*>,
    private val count: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") postState: MutableState<*>,
    private val items: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = withContext(Dispatchers.IO) { DeleteCommentAction(comment.id).invoke(this) }) {
            is ApiSuccess<*> -> (count.value as? Number)?.let { count.value = maxOf(0L, it.toLong() - 1) }
            is ApiError -> {
                items.value = previous
                AppHelper.showToast(context, result.message, false)
            }
        }
    }
}
