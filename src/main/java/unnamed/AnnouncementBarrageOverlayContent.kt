/*
 * Shows one announcement line at a time over the player and picks which item is current from the
 * playback progress plus `startOffset`. A `LaunchedEffect` reruns on each progress change and on
 * layout or config changes. It clears the line outside the items' time window. It asks the handler
 * for a new line when nothing is shown or when the shown line's time has run out, and it measures
 * that line's width with the `TextMeasurer`. Composition then draws the held line with
 * `outlinedDanmakuText`, and a tap on it goes to `model.onTap()`. Both pieces of state are keyed
 * on `model.barrageResetKey`, so changing that key drops the held line and its width.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntOffset

@Composable
fun AnnouncementBarrageOverlay(
    model: PlayerViewModel,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    lineHeight: Float,
    handler: AnnounceBarrageCfg,
    items: List<AnnounceItem>,
    textMeasurer: TextMeasurer,
    startOffset: Long,
    endOffset: Long,
    speed: Float,
    offsetY: Float,
) {
    val density = LocalDensity.current
    BoxWithConstraints(modifier = modifier) {
        // Available width in pixels, used both to decide whether a line fits and as part of the
        // travel distance for the timing.
        val parentPx = with(density) { maxWidth.toPx() }
        // The triple is the text, colour and font size returned by the handler, and null means
        // nothing is shown.
        val currentLyricState = remember(model.barrageResetKey) { mutableStateOf<Triple<String, Color, Float>?>(null) }
        val measuredWidthState = remember(model.barrageResetKey) { mutableFloatStateOf(0f) }

        val progress = model.announceBarrageProgress

        // Reruns whenever a key changes, including each progress tick, so progress is read as it
        // stands at each run.
        LaunchedEffect(model.barrageResetKey, progress, parentPx, textStyle, lineHeight, handler) {
            // Timeline position compared against `offsetMs`; for example, progress 5000 with
            // `startOffset` 2000 gives 7000 ms.
            val globalTimeMs = progress.toLong() + startOffset
            if (items.isEmpty()) {
                currentLyricState.value = null
                measuredWidthState.floatValue = 0f
                return@LaunchedEffect
            }

            if (globalTimeMs < items.first().offsetMs) {
                currentLyricState.value = null
                measuredWidthState.floatValue = 0f
                return@LaunchedEffect
            }
            // The window closes 10,000 ms after the last item's offset, so the last line is
            // dropped once that much time has passed.
            if (globalTimeMs >= items.last().offsetMs + 10000) {
                currentLyricState.value = null
                measuredWidthState.floatValue = 0f
                return@LaunchedEffect
            }
            // Picks the latest item whose offset has been reached; the first-item check above
            // guarantees at least one match.
            val index = items.indexOfLast { it.offsetMs <= globalTimeMs }

            if (index != -1) {
                val currentItem = items[index]

                // A freshly reset or cleared state shows a line at once, without waiting for the
                // timing check below.
                if (currentLyricState.value == null) {
                    val newLyric = handler.onAnnounceLine(currentItem, parentPx)
                    currentLyricState.value = newLyric
                    measuredWidthState.floatValue = textMeasurer.measure(
                        AnnotatedString(newLyric.first),
                        textStyle,
                    ).size.width.toFloat()
                    return@LaunchedEffect
                }

                var isNoScroll = false
                // A line counts as fitting when its measured width is no wider than the parent.
                val isSingleLine = (measuredWidthState.floatValue <= parentPx)
                val isStayableType = true

                if (isStayableType && isSingleLine) isNoScroll = true

                val moveDuration = if (isNoScroll) 9000 else 4767
                // Time to travel the line's width plus the parent width at 180 px/s; for example,
                // width 540 and parent 1080 give 1620 / 180 * 1000 = 9000 ms, and because 540
                // fits, 9000 more is added for a total of 18000.
                val simpleMoveTime = ((measuredWidthState.floatValue + parentPx) / 180f * 1000).toLong()
                val finalDuration = simpleMoveTime + moveDuration
                // Elapsed time is measured from the current item's offset, not from when the line
                // was first shown.
                val isTimeUp = (globalTimeMs - currentItem.offsetMs) > finalDuration
                if (isTimeUp) {
                    val newLyric = handler.onAnnounceLine(currentItem, parentPx)
                    currentLyricState.value = newLyric

                    measuredWidthState.floatValue = textMeasurer.measure(
                        AnnotatedString(newLyric.first),
                        textStyle,
                    ).size.width.toFloat()
                }
            }
        }

        // Created once for this overlay instance and not keyed on the reset key, so resets keep
        // the same map.
        val shadowMap = remember {
            createBarrageMap(1f)
        }

        val currentLyric = currentLyricState.value
        if (currentLyric != null) {
            val text = currentLyric.first
            val color = currentLyric.second
            val fontSize = currentLyric.third

            val textModifier = Modifier
                .offset { IntOffset(0, offsetY.toInt()) }
                .pointerInput(Unit) {
                    detectTapGestures(onTap = { model.onTap() })
                }

            outlinedDanmakuText(
                text = text,
                fontColor = color,
                tsMs = endOffset,
                velocity = speed,
                outlineColor = Color.Black,
                modifier = textModifier,
                shadowColorMap = shadowMap,
            )
        }
    }
}
