@file:JvmName("MediaCardJava")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** MediaCardLandscape for Java callers (HotRowItem): its Dp parameters give it a hyphenated JVM name. */
@Composable
fun mediaCardLandscape(
    title: String,
    coverUrl: String?,
    cardWidth: Float,
    badge1: String?,
    badge2: String?,
    cornerRadius: Float,
    imageOverlaySlot: (@Composable () -> Unit)?,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
) = MediaCardLandscape(title, coverUrl, cardWidth.dp, badge1, badge2, cornerRadius.dp, imageOverlaySlot, onClick, onLongClick)
