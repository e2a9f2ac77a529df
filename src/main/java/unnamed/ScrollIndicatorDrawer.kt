package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

/**
 * Draw callback of a scrolling column (DropdownItemsContent passes kind 1): draws the content, then,
 * when [scrollState] can scroll, a thin bar at the right edge in [color] whose length and place
 * follow the visible share of the content.
 */
class ScrollIndicatorDrawer(
    private val scrollState: ScrollState,
    private val color: Long,
    private val kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        val max = scrollState.maxValue
        if (kind != 1 || max <= 0 || max == Int.MAX_VALUE) return@with
        // Drawn inside the scrolled content (the modifier follows verticalScroll), so the size is
        // the whole content and the bar is placed at the scroll offset.
        val total = size.height
        val viewport = total - max
        val barHeight = viewport * viewport / total
        val top = scrollState.value.toFloat() + (viewport - barHeight) * scrollState.value / max
        val width = 3.dp.toPx()
        drawRoundRect(
            Color(color.toULong()).copy(alpha = 0.5f),
            Offset(size.width - width - 2.dp.toPx(), top),
            Size(width, barHeight),
            CornerRadius(width / 2f),
        )
    }
}
