/*
 * Builds the rows of a lazy ranking list when invoked with a LazyListScope. It optionally adds a
 * podium and a section header, then one row per list item, then a footer and a fixed 24 dp bottom
 * spacer. Every item gets a stable key so rows keep their identity when the data changes.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp

class RankingRowsContent(
    val showPodium: Boolean,
    val listItems: List<RankingItem>,
    val podiumItems: List<RankingItem>,
    val onItemClick: (RankingItem) -> Unit,
    val podiumSpacing: Dp,
    val showFooter: Boolean,
    val showTailPad: Boolean,
    val onFooterAction: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val topItems = podiumItems
        val clickAction = onItemClick
        // When showPodium is true, podiumItems must hold at least three entries, because indices 0
        // to 2 are read directly.
        if (showPodium) {
            scope.item(key = "__podium__") {
                TopThreePodium(topItems[0], topItems[1], topItems[2], onItemClick = clickAction)
            }
            scope.item(key = "__list_header__") { ListSectionHeader() }
        }
        scope.items(
            count = listItems.size,
            key = { index -> listItems.get(index).id },
            itemContent = { index -> RankingItemRenderer(showPodium, podiumSpacing, listItems, onItemClick)(this, index) }
        )
        scope.item(key = "__footer__") {
            RankingListFooter(horizontalPadding = podiumSpacing, showFooter = showFooter, showTailPad = showTailPad, onFooterAction = onFooterAction, podiumItems = topItems)
        }
        scope.item(key = "__tail_pad__") { Spacer(Modifier.height(24.dp)) }
    }
}
