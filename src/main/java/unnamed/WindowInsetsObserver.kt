/*
 * Suspends until the bottom window inset is positive and then unchanged between frames, so the
 * caller resumes once the inset has settled.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.flow.first

class WindowInsetsObserver(
    private val insets: WindowInsets,
    private val density: Density
) {
    suspend fun observe() {
        snapshotFlow { insets.getBottom(density) }
            .first { it > 0 }
        // Wait until the bottom inset stays the same between two frames.
        var lastValue = -1
        while (true) {
            withFrameNanos { }
            val current = insets.getBottom(density)
            if (current == lastValue) break
            lastValue = current
        }
    }
}
