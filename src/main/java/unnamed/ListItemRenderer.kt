/*
 * Draws one episode from an indexed episode list, either through episodeStripChip or as a
 * single-line centred Text in a rounded tile. Each item keeps its position in the full episode
 * list. That position is compared with listState.ui.currentIndex to highlight the playing episode,
 * and is passed to ItemClickHandler2 as the click target.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// 剧集列表条目：kind 为 0 时是横向条带中的条目，否则是网格中的条目
class ListItemRenderer(
    private val items: List<IndexedValue<Episode>>,
    private val listState: PlayerState3,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: Any?, index: Int) {
        when (kind) {
            0 -> {
                // index addresses this possibly shorter items list, while item.index is the
                // episode's position in the full list; with items [(3,A),(7,B)], index 1 gives
                // realIndex 7.
                val item = items[index]
                val realIndex = item.index
                val epItem = item.value
                val isCurrent = realIndex == listState.ui.currentIndex
                // Keyed on listState and realIndex, the handler is built once per episode position
                // and reused across recompositions instead of being rebuilt on every redraw.
                val onClick: () -> Unit = remember(listState, realIndex) {
                    ItemClickHandler2(
                        listState,
                        realIndex,
                        0
                    ) as () -> Unit
                }
                episodeStripChip(epItem, isCurrent, onClick)
            }
            else -> {
                val item = items[index]
                val realIndex = item.index
                val epItem = item.value
                val isCurrent = realIndex == listState.ui.currentIndex
                val itemName: String = epItem.name ?: ""
                // A null name, an empty name or one made only of spaces shows as ?.
                val displayName: String = if (itemName.isBlank()) "?" else itemName
                val textColor: Color = if (isCurrent) {
                    ThemeColors.getRed()
                } else {
                    Color.White.copy(alpha = 0.88f)
                }
                val fontSize = 12.sp
                val fontWeight: FontWeight = if (isCurrent) FontWeight.SemiBold else FontWeight.Normal
                val textAlign: TextAlign = TextAlign.Center
                val textOverflow: TextOverflow = TextOverflow.Ellipsis
                val cornerRadius = 8
                val clipRoundedModifier = VectorPathHelpers.clipRounded(cornerRadius.toFloat(), Modifier)
                val bgColor: Color = if (isCurrent) {
                    ThemeColors.getRed().copy(alpha = 0.18f)
                } else {
                    Color.White.copy(alpha = 0.08f)
                }
                // The background is drawn after the rounded clip, so the tile's fill keeps its
                // rounded corners.
                val modifier = clipRoundedModifier.background(bgColor)
                val onClick: () -> Unit = remember(listState, realIndex) {
                    ItemClickHandler2(listState, realIndex, 1) as () -> Unit
                }
                // clickable comes before padding, so the whole tile, including its 4 dp and 12 dp
                // padding, reacts to taps.
                Text(
                    text = displayName,
                    modifier = modifier.clickable(onClick = onClick).padding(horizontal = 4.dp, vertical = 12.dp),
                    color = textColor,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    textAlign = textAlign,
                    overflow = textOverflow,
                    maxLines = 1
                )
            }
        }
    }
}
