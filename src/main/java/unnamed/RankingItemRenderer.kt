/*
 * Renders one row of a ranking list inside a lazy list. The row is a themed column that has a 1 dp
 * divider, inset 56 dp at the start, above every row except the first. Below it a compact row gets
 * the computed rank, the item and a remembered click callback.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * @suppress
 */
class RankingItemRenderer(
    val showRank: Boolean,
    val hPadding: Dp,
    val items: List<RankingItem>,
    val onVideoClick: (RankingItem) -> Unit
) {

    @Composable
    public operator fun invoke(scope: LazyItemScope, index: Int) {
        // With showRank set, numbering starts at 4, so index 0 shows rank 4 and index 2 shows rank
        // 6; otherwise index 0 shows rank 1.
        val rank = if (showRank) index + 4 else index + 1
        Column(
            modifier = Modifier
                .padding(horizontal = hPadding, vertical = 0.dp)
                .background(ThemeBackgrounds.themedSurface()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                if (index > 0) {
                    // Divider between rows
                    androidx.compose.foundation.layout.Box(modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 56.dp, end = 12.dp)
                        .height(1.dp)
                        .background(ThemeColors.getCardBackground()))
                }
                val item = items[index]
                val rankCompactRow = remember(onVideoClick, items, index) {
                    { onVideoClick(items[index]) }
                }
                RankCompactRow(rank, item, rankCompactRow)
            })
    }
}
