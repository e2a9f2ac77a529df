/*
 * Finds the grid position whose IndexedEntry.index equals ui.currentIndex, then jumps there
 * without animation using scrollToItem.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * 滚动到当前播放项所在位置；列表中找不到当前项时不滚动
 */
private suspend fun scrollToCurrentEpisode(
    indexedEpisodes: List<IndexedEntry>,
    episodesGridState: LazyGridState,
    detailState: PlayerState3
) {
    val currentEpIndex = indexedEpisodes.indexOfFirst { it.index == detailState.ui.currentIndex }
    if (currentEpIndex >= 0) {
        episodesGridState.scrollToItem(currentEpIndex.coerceIn(0, indexedEpisodes.size - 1))
    }
}
