/*
 * Lays out image thumbnails in one Row inside a BoxWithConstraints, with each cell a third of the
 * available width after two gaps. Each item string is passed through toImageUrl before AsyncCover
 * loads it. A tap reports the item's index to onItemClick.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp

/**
 * 评论图片网格的 BoxWithConstraints 内部内容。
 * 依赖：AsyncCover、Dimens、ImageType
 */
private class CommentImageGridContent(
    val spacing: Dp,
    val items: List<String>,
    val onItemClick: (Int) -> Unit,
    val toImageUrl: (String) -> String,
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Three cells and two gaps fill the width exactly: for example, a maxWidth of 300dp with
        // 6dp spacing gives (300 - 12) / 3 = 96dp per cell.
        val itemSize = (scope.maxWidth - spacing * 2) / 3
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.Top
        ) {
            // The click passes the position in items rather than the string, so the caller
            // resolves the item by index.
            items.forEachIndexed { index, url ->
                Box(
                    modifier = Modifier
                        .size(itemSize)
                        .clip(RoundedCornerShape(Dimens.imageCornerRadius))
                        .clickable { onItemClick(index) },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The cover is sized to the same itemSize as its box and uses the same corner
                    // radius as the clip.
                    AsyncCover(
                        url = toImageUrl(url),
                        title = "",
                        modifier = Modifier.size(itemSize),
                        cornerRadius = Dimens.imageCornerRadius,
                        cm = CoverKind.Photo
                    )
                }
            }
        }
    }
}
