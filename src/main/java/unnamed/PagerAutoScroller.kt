package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Advances the pager to the next page every 4.5 seconds, stopping at the last page
 * and skipping while a scroll is in progress.
 */
class PagerAutoScroller(
    private val pagerState: PagerState,
    private val pageCount: Int
) {
    suspend fun scroll() {
        try {
            while (true) {
                // The first advance comes after a full 4.5 seconds, never at once.
                delay(4500)
                // A user drag or running animation skips this tick instead of fighting it.
                if (!pagerState.isScrollInProgress) {
                    // Failures of the animation, including its cancellation, are swallowed here;
                    // cancellation of the loop itself still surfaces at the next delay.
                    runCatching {
                        // On the last page the target equals the current page, so the pager stays
                        // there. pageCount of 0 gives -1.
                        pagerState.animateScrollToPage(
                            (pagerState.currentPage + 1).coerceAtMost(pageCount - 1),
                            animationSpec = tween(650, easing = FastOutSlowInEasing)
                        )
                    }
                }
            }
        } finally {
            // 协程结束（包括被取消）时把分页收尾到当前页。
            withContext(Dispatchers.Main) {
                // Snaps any half-finished animation to a whole page; runs in finally so
                // cancellation also triggers it, on MainDispatcher.
                pagerState.scrollToPage(pagerState.currentPage)
            }
        }
    }
}
