package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * SplashShowTask kind 0's background step: sends the like toggle for [post] and settles the list
 * and the count callback from the server's answer (see [refreshItemsState]).
 */
class ToggleLikeTask(
    private val post: Comment2,
    private val onCount: Function3<String, Boolean?, Long?, Unit>,
    private val context: Context,
    private val items: MutableState<List<Comment2>>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refreshItemsState(post, onCount::invoke, context, items)
    }
}
