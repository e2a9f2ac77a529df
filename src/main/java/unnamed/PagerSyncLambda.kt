package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

// Appends the pages that are not loaded yet once scrolling has settled
internal suspend fun syncPages(pageKeys: ArrayList<String>, pagerState: PagerState, loadedPages: SnapshotStateList<String>) {
    if (pageKeys.isEmpty()) return
    if (pageKeys.all { loadedPages.contains(it) }) return

    // Wait until scrolling stops and no new scroll starts within 300 ms
    while (true) {
        snapshotFlow { pagerState.isScrollInProgress }.first { !it }
        // Null means 300 ms passed with no new scroll, so scrolling has settled; otherwise the
        // wait starts again.
        val scrollStarted = withTimeoutOrNull(300) { snapshotFlow { pagerState.isScrollInProgress }.first { it } }
        if (scrollStarted == null) break
    }

    // Add new pages to the end and restore user position
    val newPages = pageKeys.filter { it !in loadedPages }
    if (newPages.isNotEmpty()) {
        val userPage = pagerState.currentPage
        loadedPages.addAll(newPages)
        // Pages are only appended, so the saved index still points at the same page; this keeps
        // the user in place.
        pagerState.requestScrollToPage(userPage)
    }
}
