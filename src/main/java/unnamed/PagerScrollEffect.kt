package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.coroutines.cancellation.CancellationException

class PagerScrollEffect(
    private val targetKey: String,
    private val itemKeys: SnapshotStateList<String>,
    private val pagerState: PagerState,
    private val onComplete: () -> Unit,
    private val isScrolling: MutableState<Boolean>,
) {
    suspend fun scrollToTarget() {
        // Skips when a scroll is already marked running or the target is absent.
        if (isScrolling.value || targetKey.isBlank()) return
        val i = itemKeys.indexOf(targetKey)
        if (i < 0) return
        // isScrolling is reset only on cancellation, so a finished scroll runs at most once per state.
        isScrolling.value = true
        if (pagerState.currentPage != i) {
            // failures of the animation other than cancellation are ignored; onComplete still runs
            runCatching { pagerState.animateScrollToPage(i) }.onFailure {
                if (it is CancellationException) {
                    isScrolling.value = false
                    throw it
                }
            }
        }
        onComplete()
    }
}
