/*
 * Renders one card of a hero pager for a video item. The page number is wrapped onto the item
 * list, and the card stacks the cover image, a brush overlay on top of it, and a bottom-left
 * caption with badges and the title. Taps and long presses pass the page's item to the two
 * callbacks held by the instance, which is invoked like a composable function for each page.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class HeroPagerContent(
    private val items: List<VideoItem>,
    private val pageCount: Int,
    private val onItemLongClick: (VideoItem) -> Unit,
    private val onItemClick: (VideoItem) -> Unit,
    private val backgroundBrush: Brush
) {

    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int,
    ) {
        // Wraps an unbounded page number onto the list: pageCount 5 and page 12 give index 2.
        // pageCount must be above zero and no larger than items.size, or this throws.
        val index = page % pageCount
        val item = items[index]
        val cardModifier =
            Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(14.dp))
                .combinedClickable(
                    onClick = { onItemClick(item) },
                    onLongClick = { onItemLongClick(item) },
                )
        Box(modifier = cardModifier) {
            AsyncCover(
                url = item.pic, title = item.name ?: "",
                modifier = Modifier.fillMaxSize(),
                cornerRadius = 14.dp
            )
            // This is drawn after the cover, so the brush lies over the image and under the
            // caption.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundBrush)
            )
            Column(
                modifier = Modifier.align(Alignment.BottomStart).padding(start = 14.dp, end = 80.dp, bottom = 12.dp)
            ) {
                CoverBadgeContent(
                    primary = item.type?.takeIf { it.isNotBlank() },
                    secondary = item.remarks?.takeIf { it.isNotBlank() } ?: item.year?.takeIf { it.isNotBlank() },
                    primarySize = 12.sp,
                    secondarySize = 11.sp
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = item.name ?: "",
                    color = ThemeColors.onDark,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
