/*
 * Lays out a ranking list that fills its parent and hands all the content to RankingListContent2
 * inside BoxWithConstraints.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@Composable
fun RankingListContent(media: List<RankingItem>, state: LazyListState, onItemClick: (RankingItem) -> Unit, isRefreshing: Boolean, isEmpty: Boolean, onRefresh: () -> Unit) {
    // With at least three items, the first three are left out of rankedItems, so five items leave
    // two. With fewer than three, every item stays.
    val isRanked = media.size >= 3
    val rankedItems = if (isRanked) media.drop(3) else media
    BoxWithConstraints(Modifier.fillMaxSize()) {
        RankingListContent2(state, isRanked, media, onItemClick, rankedItems, isRefreshing, isEmpty, onRefresh)(this, currentComposer, 0)
    }
}
