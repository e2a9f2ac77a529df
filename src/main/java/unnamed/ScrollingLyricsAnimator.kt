/*
 * Scrolls announcement lines right to left across a view one at a time, writing the x offset and
 * the current line into Compose state. Position lives in the shared ScrollState as page (the line
 * index) and progress (seconds scrolled), so a later call to animate resumes where an earlier one
 * stopped. After the last line, visibleState becomes true.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.delay

internal class ScrollingLyricsAnimator(
    private val viewWidth: Float,
    private val cfg: HxAlpcConfig,
    private val source: AnnounceBarrageCfg,
    private val current: ScrollState,
    private val lines: List<AnnounceItem>,
    private val defaultColor: Color,
    private val textMeasurer: TextMeasurer,
    private val textStyle: TextStyle,
    private val scrollSpeed: Float,
    private val offsetState: MutableFloatState,
    private val currentLineState: MutableState<LyricLine?>
) {
    suspend fun animate() {
        if (viewWidth <= 0) return

        // 源变了就回到开头
        val key = "${cfg.barrageResetKey}|${source.hashCode()}"
        if (current.query != key) {
            current.query = key
            current.page = 0
            current.progress = 0f
            current.visibleState.value = false
        }

        while (current.page < lines.size) {
            val i = current.page
            val line = lines[i]
            val col = parseColor(line.color) ?: defaultColor
            val text = AnnotatedString(line.text)
            val textWidth = textMeasurer.measure(text, textStyle, placeholders = textPlaceholders(line.text)).size.width.toFloat()
            // Each line travels viewWidth + textWidth in scrollSpeed seconds; for example, a 1000
            // px view, 500 px text and scrollSpeed 10 give 150 px/s, so a progress of 4 resumes at
            // x = 400.
            val speedPxPerSec = (viewWidth + textWidth) / scrollSpeed

            // 从上次滚到的位置继续
            offsetState.floatValue = viewWidth - (speedPxPerSec * current.progress)

            // 若本就已滚出屏，直接跳到下一条
            if (offsetState.floatValue + textWidth <= 0) {
                current.progress = 0f
                current.page = i + 1
                continue
            }

            currentLineState.value = LyricLine(line.text, col, textWidth)
            // The first frame has no previous time and assumes 16 ms; later gaps are capped at 0.1
            // s.
            var lastFrameTime = 0L
            while (offsetState.floatValue + textWidth > 0) {
                withFrameNanos { frameTime ->
                    val dt = if (lastFrameTime == 0L) 0.016f
                        else ((frameTime - lastFrameTime) / 1_000_000_000f).coerceAtMost(0.1f)
                    lastFrameTime = frameTime
                    val delta = speedPxPerSec * dt
                    offsetState.floatValue -= delta
                    current.progress += dt
                }
            }

            currentLineState.value = null
            current.progress = 0f
            current.page = i + 1
            if (current.page < lines.size && source.intervalSec > 0) {
                delay(source.intervalSec * 1000L)
            }
        }
        current.visibleState.value = true
    }

    private fun parseColor(hex: String): Color? {
        val c = hex.trim()
            .removePrefix("#").removePrefix("0x").removePrefix("0X")
        // Only six hex digits are accepted, and alpha is forced opaque, so eight-digit values
        // return null.
        if (c.length != 6) return null
        val rgb = c.toLongOrNull(16) ?: return null
        return Color(0xFF000000 or rgb)
    }
}
