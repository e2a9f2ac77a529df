/*
 * Runs ResumeObserver2 once per frame with the frame time in nanoseconds, sharing one SpeedTimer
 * across frames, until the coroutine is cancelled.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class FrameTickerJob(
    private val threshold: Float,
    private val items: SnapshotStateList<LaunchItem>,
    private val speed: Float,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A non-positive threshold disables ticking entirely.
        if (threshold <= 0f) return
        val speedTimer = SpeedTimer()
        while (true) {
            if (items.isEmpty()) {
                // The shared timer is zeroed whenever the list is empty, so ticking resumes from a
                // reset timer.
                speedTimer.value = 0L
                // Suspend until the list gets items again
                val paused = snapshotFlow { items.isEmpty() }
                paused.first { isEmpty -> !isEmpty }
            }
            withFrameNanos { now ->
                ResumeObserver2(speedTimer, items, threshold, speed)(now)
            }
        }
    }
}
