/*
 * Counts a Compose long state down to zero in one-second steps, returning at once if it is already
 * zero or negative.
 */
package unnamed

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

suspend fun countdownJob(
    remainingMillis: MutableLongState
) {
    if (remainingMillis.longValue <= 0L) return
    while (true) {
        delay(1000L)
        remainingMillis.longValue = (remainingMillis.longValue - 1000L).coerceAtLeast(0L)
        if (remainingMillis.longValue <= 0L) break
    }
}
