package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * PagerScrollCallback's other mode: the pager animates to [page] (PagerScrollJob moves at once).
 * Launched in the callback's scope; [continuation] is the Java caller's unused completion.
 */
class PagerAnimateJob(
    private val pagerState: PagerState,
    private val page: Int,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(page)
    }
}
