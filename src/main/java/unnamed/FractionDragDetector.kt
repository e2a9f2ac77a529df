/*
 * Follows only the first pointer change of each event, and the loop ends on release or when an
 * event has no changes.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * 跟踪一次按下后的水平拖动，以宽度比例（0..1）回调开始、拖动和结束位置。
 */
private suspend fun AwaitPointerEventScope.detectFractionDrag(
    onStart: (Float) -> Unit,
    onDrag: (Float) -> Unit,
    onEnd: (Float) -> Unit,
) {
    val down = awaitFirstDown(requireUnconsumed = false)
    // With x = 150 and a width of 300 the fraction is 0.5; positions outside the element clamp to
    // 0 or 1.
    var lastFraction = (down.position.x / size.width).coerceIn(0f, 1f)
    onStart(lastFraction)
    try {
        while (true) {
            val drag = awaitPointerEvent().changes.firstOrNull() ?: break
            lastFraction = (drag.position.x / size.width).coerceIn(0f, 1f)
            if (!drag.pressed) { drag.consume(); break }
            onDrag(lastFraction)
            drag.consume()
        }
    } finally {
        // This runs in finally, so onEnd gets the last fraction even when the coroutine is
        // cancelled mid-drag.
        onEnd(lastFraction)
    }
}
