/*
 * Returns true once the layout's height is positive, checking every 16 ms if it is not yet.
 */
package unnamed

import android.widget.FrameLayout
import kotlinx.coroutines.delay

suspend fun layoutHeightWaiter(layout: FrameLayout) = run {
    val finalDimension = layout.height

    finalDimension > 0 || run {
        // 每 16 毫秒轮询一次，直到布局高度大于 0
        while (layout.height <= 0) {
            delay(16L)
        }

        true
    }

}
