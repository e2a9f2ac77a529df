/*
 * Draws one item of a lazy list or grid: kind decides how items[index] is cast and which
 * composable shows it, and every tap hands the item itself to onItemClick. Kind 0 gives a calendar
 * row, 1 a square clickable image tile, and any other value a folder row.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Renders a lazy grid or list item according to the captured kind.
 */
class GridItemRenderer(
    private val kind: Int,
    private val items: List<Any?>,
    private val onItemClick: (Any?) -> Unit,
) : @Composable (Any, Int) -> Unit {
  @Composable
  override operator fun invoke(
        itemScope: Any,
        index: Int,
    ) {
        when (kind) {
            0 -> {
                // The cast throws if items holds another type at index, so kind must match the
                // list's element type.
                val item = items[index] as CalendarItem
                CalendarItemRow(
                    item = item,
                    onClick = { onItemClick(item) },
                )
            }
            1 -> {
                val item = items[index] as ErrorCodeEntry
                // Padding comes after clickable, so it insets the image within the tappable square
                // instead of shrinking the tap area.
                Box(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .clipRoundedModifier(10)
                        .clickable(onClick = { onItemClick(item) })
                        .padding(5.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The entry's code doubles as the image's accessibility description.
                    Image(
                        painter = painterResource(id = item.resId),
                        contentDescription = item.code,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
            else -> {
                val fav = items[index] as FavFolder
                FavPickRow(
                    text = fav.title,
                    onClick = { onItemClick(fav) },
                )
            }
        }
    }
}
