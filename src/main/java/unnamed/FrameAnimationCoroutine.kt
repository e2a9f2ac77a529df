/*
 * Drives a per-frame animation loop for messages moving across lanes. Each frame passes the shared
 * clock, queue and lane state to a BarrageFrameCallback through withFrameNanos. The loop keeps
 * running until its coroutine scope is cancelled.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FrameAnimationCoroutine(
    val speed: Float,
    val controller: PlaybackController,
    val items: SnapshotStateList<*>,
    val shownKeys: HashSet<*>,
    val spacing: Float,
    val laneOffsets: FloatArray,
    val laneHeight: Float,
    val textMeasurer: TextMeasurer,
    val textStyle: TextStyle,
    val messages: List<*>,
    val containerSize: State<*>,
    val fontScale: State<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A speed of zero or less would never move anything, so the loop is not started at all.
        if (speed <= 0.0f) {
            return
        }
        val firstFrameNanos = LongValue()
        // The value -1 marks that no first frame has been recorded yet.
        firstFrameNanos.value = -1L
        val lastFrameNanos = LongValue()
        val current = StateHolder()
        val pending = StateHolder()
        pending.value = arrayOf<BarrageMessage>()
        val startTimes = StateHolder()
        startTimes.value = LongArray(0)
        val intervalMs = 1800L
        while (true) {
            // A new callback is built on each iteration, but all of them share the same holder
            // objects, so state carries over from one frame to the next.
            val running = withFrameNanos(
                BarrageFrameCallback(
                    lastFrameNanos, controller, current, firstFrameNanos, items, shownKeys, intervalMs, spacing,
                    startTimes, pending, laneOffsets, laneHeight, speed, textMeasurer, textStyle, messages,
                    containerSize, fontScale
                )
            ) as Boolean
            // When a frame reports nothing to animate, reset the frame clock and back off briefly.
            if (!running) {
                lastFrameNanos.value = 0L
                delay(250L)
            }
        }
    }
}
