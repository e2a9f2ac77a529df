/*
 * Builds a floating bottom navigation dock in Compose, along with outline and filled vector glyphs
 * for a community tab. FloatingDock collects the icon-set id and icon-cache indexes once and
 * remembers the resolved icon set. It then lays out one DockItem per tab in an evenly spaced row
 * inside a rounded, shadowed bar. Each tab animates a single progress value between 0 and 1 as it
 * gains or loses selection, and that value drives the item's row weight, pill gradient alpha,
 * inner padding and label alpha so they move together. Both the colour and progress animations run
 * for 180 ms.
 */
@file:JvmName("BottomDockKt")

package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

// ---- Community bubble glyph (forum) ------------------------------------------
// Outline and filled variants of the community tab icon.
val CommunityBubbleOutline: ImageVector = ImageVector.Builder(
    name = "CommunityBubbleOutline",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
)
    .apply {
        // Stroke only, with no fill: the 2-unit round-capped line is centred on the path, so half
        // of its width falls outside the traced outline within the 24-unit viewport.
        path(
            fill = null,
            stroke = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black),
            strokeLineWidth = 2f,
            strokeLineCap = androidx.compose.ui.graphics.StrokeCap.Round,
            strokeLineJoin = androidx.compose.ui.graphics.StrokeJoin.Round,
        ) {
            moveTo(7.7f, 4.25f)
            lineTo(16.75f, 4.25f)
            curveTo(18.68f, 4.25f, 20.25f, 5.82f, 20.25f, 7.75f)
            lineTo(20.25f, 12.75f)
            curveTo(20.25f, 14.68f, 18.68f, 16.25f, 16.75f, 16.25f)
            lineTo(8.15f, 16.25f)
            lineTo(5.55f, 18.75f)
            curveTo(4.98f, 19.3f, 4.2f, 18.9f, 4.2f, 18.1f)
            lineTo(4.2f, 7.75f)
            curveTo(4.2f, 5.82f, 5.77f, 4.25f, 7.7f, 4.25f)
            close()
        }
        // This path is emitted after the stroked outline, so it paints on top of it as a solid
        // shape inside the bubble.
        path(
            fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black),
        ) {
            moveTo(12.2f, 13.64f)
            lineTo(11.65f, 13.13f)
            curveTo(9.69f, 11.36f, 8.4f, 10.19f, 8.4f, 8.75f)
            curveTo(8.4f, 7.58f, 9.32f, 6.66f, 10.49f, 6.66f)
            curveTo(11.15f, 6.66f, 11.79f, 6.97f, 12.2f, 7.46f)
            curveTo(12.61f, 6.97f, 13.25f, 6.66f, 13.91f, 6.66f)
            curveTo(15.08f, 6.66f, 16.0f, 7.58f, 16.0f, 8.75f)
            curveTo(16.0f, 10.19f, 14.71f, 11.36f, 12.75f, 13.13f)
            lineTo(12.2f, 13.64f)
        }
    }.build()

val CommunityBubbleFilled: ImageVector = ImageVector.Builder(
    name = "CommunityBubbleFilled",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f,
)
    .apply {
        // The fill type is EvenOdd and the path holds two closed subpaths, so the region inside
        // both boundaries is left unpainted and the inner shape is cut out of the filled bubble
        // rather than added to it.
        path(
            fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black),
            stroke = null,
            fillAlpha = 1f,
            strokeAlpha = 1f,
            pathFillType = androidx.compose.ui.graphics.PathFillType.EvenOdd,
        ) {
            moveTo(7f, 3.25f)
            lineTo(17f, 3.25f)
            curveTo(19.35f, 3.25f, 21.25f, 5.15f, 21.25f, 7.5f)
            lineTo(21.25f, 13f)
            curveTo(21.25f, 15.35f, 19.35f, 17.25f, 17f, 17.25f)
            lineTo(8.55f, 17.25f)
            lineTo(5.1f, 20.55f)
            curveTo(4.38f, 21.24f, 3.2f, 20.73f, 3.2f, 19.73f)
            lineTo(3.2f, 7.5f)
            curveTo(3.2f, 5.15f, 5.1f, 3.25f, 7f, 3.25f)
            close()
            // The second subpath starts here; under EvenOdd it becomes a hole in the fill.
            moveTo(12.2f, 14.55f)
            lineTo(11.5f, 13.92f)
            curveTo(9.03f, 11.68f, 7.4f, 10.2f, 7.4f, 8.39f)
            curveTo(7.4f, 6.91f, 8.56f, 5.75f, 10.04f, 5.75f)
            curveTo(10.88f, 5.75f, 11.68f, 6.13f, 12.2f, 6.75f)
            curveTo(12.72f, 6.13f, 13.52f, 5.75f, 14.36f, 5.75f)
            curveTo(15.84f, 5.75f, 17f, 6.91f, 17f, 8.39f)
            curveTo(17f, 10.2f, 15.37f, 11.68f, 12.9f, 13.92f)
            lineTo(12.2f, 14.55f)
        }
    }.build()

/**
 * Floating bottom dock. Each item's pill sits behind its icon and uses the
 * theme's `background -> cardBackground` horizontal gradient, fading in from
 * transparent as the item's selection progress goes from 0 to 1.
 */
private val dockItemInset = 11.dp

/**
 * Renders one dock entry. The icon is resolved from icons according to selected, and the text
 * colour animates on selected alone. The pill's gradient alpha, inner horizontal padding and label
 * alpha all follow the progress value supplied by FloatingDock.
 */
@Composable
internal fun DockItem(
    tab: DockTab,
    // Passed in from FloatingDock so every tab doesn't re-collect the same
    // two flows on its own — see FloatingDock below.
    icons: IconPickerState,
    selected: Boolean,
    progress: Float,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The tint animates from the boolean, separately from progress, but with the same 180 ms
    // duration so the tint and the pill change in step.
    val textColor by animateColorAsState(
        targetValue = if (selected) ThemeColors.textMain else ThemeColors.hint,
        animationSpec = tween(durationMillis = 180),
        label = "dock-fg",
    )
    val gradientStart = ThemeColors.background
    val gradientEnd = ThemeColors.cardBackground
    val label = stringResource(tab.label)

    // Selected and unselected tabs resolve their icons separately.
    val icon = if (selected) icons.getActiveIcon(tab) else icons.getIdleIcon(tab)

    // Modifier order matters here. The outer padding comes before the clip, so that gap is neither
    // filled nor clickable. The clip comes before the background and clickable, so both the
    // gradient and the click feedback are rounded. The inner padding comes after clickable, so the
    // padded area still receives clicks. Each gradient stop lerps from a fully transparent copy of
    // itself: at progress 0 the pill is invisible, and at 0.5 both stops are at half alpha.
    Row(
        modifier = modifier
            .padding(horizontal = 6.dp, vertical = 8.dp)
            .clipRoundedModifier(20f)
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        lerp(gradientStart.copy(alpha = 0f), gradientStart, progress),
                        lerp(gradientEnd.copy(alpha = 0f), gradientEnd, progress),
                    )
                )
            )
            .clickable(onClick = onClick)
            // Horizontal padding eases from 10.dp up to dockItemInset as the
            // pill opens.
            .padding(
                horizontal = (dockItemInset - 10.dp) * progress + 10.dp,
                vertical = if (icon is VectorIcon) 8.dp else 3.dp,
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon modifier size comes from iconSizeFor, while size is passed as 20.dp. With
        // dockItemInset at 11.dp, the inner horizontal padding above works out to 10.dp at
        // progress 0, 10.5.dp at 0.5 and 11.dp at 1. Vertical padding is 8.dp for a VectorIcon and
        // 3.dp otherwise.
        DockIconImage(
            icon = icon,
            description = label,
            tint = textColor,
            size = 20.dp,
            modifier = Modifier.size(iconSizeFor(icon, 20.dp)),
        )
        // The label is composed only while selected is true. On selection it fades in with
        // progress through graphicsLayer alpha. On deselection, selected flips at once, so the
        // label disappears immediately while the pill is still fading out.
        if (selected) {
            Text(
                text = label,
                color = textColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                softWrap = false,
                maxLines = 1,
                modifier = Modifier
                    .padding(start = 5.dp)
                    .graphicsLayer { alpha = progress },
            )
        }
    }
}

/**
 * Hosts the dock bar. With the default empty tabs list it draws the bar with no items in it.
 */
@Composable
fun FloatingDock(
    selected: DockTab,
    onSelect: (DockTab) -> Unit,
    modifier: Modifier = Modifier,
    tabs: List<DockTab> = emptyList(),
) {
    // Collect ONCE for the whole dock instead of each DockItem collecting its
    // own copy of the same tiny flows, plus remember the resolved icon set so
    // findIconSet doesn't re-run on every recomposition.
    val setId by ThemePrefs.iconSetIdFlow.collectAsStateWithLifecycle()
    val indexes by IconCache.indexes.collectAsStateWithLifecycle()
    // Keyed on both setId and indexes, so a change in either one reruns findIconSet. The indexes
    // value itself is used only as a key and is not passed to the call.
    val icons = remember(setId, indexes) { findIconSet(setId) }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .height(80.dp)
            .pointerInput(Unit, {})
            .padding(horizontal = 24.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The inner bar is 56.dp tall, which exactly fills the 80.dp outer box minus 12.dp of
        // vertical padding on each side. A 28.dp radius is half that height, so the ends are fully
        // round. The shadow comes before the clip so the clip does not cut it off.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .shadow(6.dp, RoundedCornerShape(28.dp))
                .clipRoundedModifier(28f)
                .background(themedSurface()),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                Modifier.fillMaxWidth().fillMaxHeight().padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                tabs.forEach { tab ->
                    key(tab) {
                        // This uses DockTab equality, so two equal tabs in the list would both
                        // show as selected.
                        val isSelected = selected == tab
                        // Each tab animates its own progress (selected state), and
                        // its weight tracks that same progress so the pill and its
                        // label expand/collapse together evenly on both sides.
                        val animatedProgress by animateFloatAsState(
                            targetValue = if (isSelected) 1f else 0f,
                            animationSpec = tween(180),
                            label = "dock-progress",
                        )
                        // Weight is 1 + 0.55 × progress, so it stays between 1 and 1.55 and is
                        // never zero. For example, with four tabs the selected one settles at 1.55
                        // / 4.55, about 34% of the row, while each of the other three gets 1 /
                        // 4.55, about 22%.
                        DockItem(
                            tab = tab,
                            icons = icons,
                            selected = isSelected,
                            progress = animatedProgress,
                            onClick = { onSelect(tab) },
                            modifier = Modifier
                                // Everyone gets the SAME baseline base weight so
                                // symbol-only tabs stay evenly spaced; only the
                                // selected item's label-reserving extra eases in.
                                .weight(animatedProgress * (1.55f - 1f) + 1f)
                                .fillMaxHeight(),
                        )
                    }
                }
            }
        }
    }
}
