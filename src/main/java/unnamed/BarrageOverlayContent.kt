/*
 * Draws a scrolling comment overlay inside a BoxWithConstraints. It splits the height below both
 * paddings into evenly spaced pixel lanes and starts scheduleBarrages, which fills activeItems.
 * Each active item is then drawn at its own x and y offset. Highlighted items get a pill
 * background with a border and no tap handling, while all other items get a tap handler through
 * handleBarrageTap. While the view model reports loading and its list is empty,
 * animateLoadingBadge slides a measured loading badge across the first lane. The lane array and
 * badge width are remembered so that the launched effects restart only when their keys change.
 */
package unnamed

import android.content.Context

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.util.HashSet

import kotlin.math.roundToInt

/**
 * Holds every value the overlay body reads. The paddings and lane spacing are combined directly
 * with pixel sizes, so they are in pixels.
 */
class BarrageOverlayContent(
    val density: androidx.compose.ui.unit.Density,
    val topPadding: Float,
    val bottomPadding: Float,
    val laneSpacing: Float,
    val barrageItem: PlayerViewModel,
    val textStyle: TextStyle,
    val textSize: Float,
    val items: List<*>,
    val laneState: State<*>,
    val activeItems: SnapshotStateList<BarrageItem>,
    val occupiedLanes: HashSet<Int>,
    val scrollSpeed: Float,
    val textMeasurer: TextMeasurer,
    val timeState: State<*>,
    val outlineColor: Color,
    val isInteractive: Boolean,
    val context: android.content.Context,
    val shadowColor: Long,
    val outlineWidth: Float,
    val styleState: State<BarrageStyle>,
    val dismissState: MutableState<Boolean>,
    val isCompact: Boolean
) {
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // Both constraints are converted to pixels, so all lane and offset math below works in
        // pixels.
        val widthPx = with(density) { maxWidth.toPx() }
        val heightPx = with(density) { maxHeight.toPx() }
        // Lanes begin below the sum of both paddings, and the remaining height is what lanes may
        // fill.
        val laneStart = topPadding + bottomPadding
        val availableHeight = heightPx - laneStart
        // Example: a height of 1000, a lane start of 100 and a spacing of 45 give 900 / 45 = 20
        // lanes. The clamp keeps at least one lane in a tiny box and at most 40.
        val maxLanes = (availableHeight / laneSpacing).toInt().coerceIn(1, 40)
        // The style's density mode limits how many of the available lanes are used
        val maxDensityLanes = when (styleState.value.styleKind) {
            // Mode 0 is capped at two lanes. With 20 lanes, mode 1 gives 5 and mode 2 gives 10.
            // With a single lane, 0.25 rounds to 0 and the clamp lifts it back to 1.
            0 -> 2
            1 -> (maxLanes * 0.25f).roundToInt()
            2 -> (maxLanes * 0.5f).roundToInt()
            else -> maxLanes
        }.coerceIn(1, maxLanes)
        // Each lane's top in pixels: lane 2 with spacing 45 and start 100 sits at 190. Keeping the
        // same array instance matters because it is a LaunchedEffect key, and a new array would
        // restart scheduling.
        val laneTops = remember(laneStart, maxDensityLanes, laneSpacing) {
            FloatArray(maxDensityLanes) { index -> index * laneSpacing + laneStart }
        }
        val barrageKey = barrageItem.barrageKey
        // A change to any key cancels the running scheduler and starts a new one with the current
        // width, lanes, text settings and items.
        LaunchedEffect(barrageKey, widthPx, laneTops, textStyle, textSize, items) {
            scheduleBarrages(
                widthPx, barrageItem, activeItems, occupiedLanes, textSize, laneTops,
                scrollSpeed, textMeasurer, textStyle, items, laneState, timeState
            )
        }
        // A colorValue of -1 means each item keeps its own color. Any other value becomes a single
        // opaque override color for every item.
        val style = styleState.value
            .let { if (it.colorValue == -1L) null else toOpaqueColor(it.colorValue) }
        // The font mapping is rebuilt only when the style's alpha changes.
        val mapping = remember(styleState.value.alpha()) { mappingFor(styleState.value.alpha()) }
        // key(item.id) ties each item's composition and pointer state to its id. Without it,
        // removing an item could shift that state onto its neighbours.
        activeItems.forEach { item ->
            androidx.compose.runtime.key(item.id) {
                // The style alpha applies whether the override color or the item's own color is
                // used.
                val itemColor = (style ?: item.color).copy(alpha = styleState.value.alpha())
                // The lambda form of offset is read during placement, and pixel positions are
                // rounded to whole pixels.
                val offsetMod = Modifier.offset { IntOffset(item.xOffset.roundToInt(), y = item.yOffset.roundToInt()) }
                // Highlighted items sit in a pill whose fill is black at 30% of the style alpha,
                // outlined in outlineColor. They have no tap handler.
                if (item.isHighlighted) {
                    val badge = offsetMod
                        .clip(shape = RoundedCornerShape(50))
                        .background(Color.Black.copy(alpha = styleState.value.alpha() * 0.3f))
                        .border(1.dp, outlineColor.copy(alpha = styleState.value.alpha()), RoundedCornerShape(50))
                        .padding(horizontal = 6.dp)
                    Box(modifier = badge) {
                        outlinedDanmakuText(
                            item.text,
                            itemColor,
                            shadowColor,
                            outlineWidth,
                            Color.Black.copy(alpha = styleState.value.alpha()),
                            fontMappings = mapping
                        )
                    }
                } else {
                    // The pointer block restarts when the item id or isInteractive changes. The
                    // flag is passed on, so handleBarrageTap sees its current value.
                    val interactionMod = offsetMod.pointerInput(item.id, isInteractive) {
                        handleBarrageTap(isInteractive, item, context, dismissState, barrageItem)
                    }
                    outlinedDanmakuText(
                        item.text,
                        itemColor,
                        shadowColor,
                        outlineWidth,
                        Color.Black.copy(alpha = styleState.value.alpha()),
                        interactionMod,
                        mapping
                    )
                }
            }
        }
        // One label string is used for both measuring and display, so the measured width matches
        // the drawn text.
        val loadingLabel = "弹幕加载中…"
        // Full width of the loading badge: horizontal padding, indicator, spacer and label
        val loadingBadgeWidth = remember(textStyle, isCompact) {
            // Non-compact example: 12dp padding × 2 = 24dp, plus a 13dp indicator, a 7dp spacer
            // and the label width. These sizes must match the Row built below.
            val horizontalPadding = with(density) { (if (isCompact) 8.dp else 12.dp).toPx() } * 2
            val withIndicator = with(density) { (if (isCompact) 10.dp else 13.dp).toPx() } + horizontalPadding
            with(density) { (if (isCompact) 5.dp else 7.dp).toPx() } + withIndicator +
                textMeasurer.measure(
                    loadingLabel,
                    TextStyle(fontSize = (if (isCompact) 10f else 12f).sp, fontWeight = FontWeight.Medium)
                ).size.width
        }
        // rememberUpdatedState lets the running animation read the latest loading flag without
        // making it a key that restarts the effect.
        val loadingVisible = rememberUpdatedState(barrageItem.isBarrageLoading && barrageItem.barrageList.isEmpty())
        // Reset for each barrageKey, so a new source starts with the badge hidden.
        val hasLoadingAnim = remember(barrageKey) { mutableStateOf(false) }
        // Starts at the right edge, just off-screen. It is recreated only for a new barrageKey, so
        // a width change restarts the effect but keeps the current position.
        val loadingOffsetAnim = remember(barrageKey) { Animatable(widthPx) }
        LaunchedEffect(barrageKey, widthPx, loadingBadgeWidth, textSize) {
            animateLoadingBadge(widthPx, textSize, loadingOffsetAnim, loadingBadgeWidth, loadingVisible, hasLoadingAnim)
        }
        // The badge is composed only while animateLoadingBadge has set this flag.
        if (hasLoadingAnim.value) {
            // The badge is placed at the animated x on the first lane's top.
            val loadingBadge = Modifier
                .offset { IntOffset(x = loadingOffsetAnim.value.roundToInt(), y = laneStart.roundToInt()) }
                .clip(shape = RoundedCornerShape(50))
                .background(Color.Black.copy(alpha = 0.45f))
                .padding(horizontal = if (isCompact) 8.dp else 12.dp, vertical = if (isCompact) 3.dp else 5.dp)
            Row(verticalAlignment = Alignment.CenterVertically, modifier = loadingBadge) {
                CircularProgressIndicator(
                    color = Color.White.copy(alpha = 0.85f),
                    strokeWidth = if (isCompact) 1.5.dp else 2.dp,
                    modifier = Modifier.size(if (isCompact) 10.dp else 13.dp)
                )
                Spacer(Modifier.width(if (isCompact) 5.dp else 7.dp))
                Text(
                    loadingLabel,
                    fontSize = (if (isCompact) 10f else 12f).sp,
                    color = Color.White.copy(alpha = 0.85f),
                    fontWeight = FontWeight.Medium,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }
    }
}
