/*
 * Lowers a remaining-millisecond state by 1000 each second, clamped at zero; for example, 2500
 * becomes 1500, then 500, then 0, and the loop stops.
 */
package unnamed

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

private suspend fun runCountdown(remainingMillis: MutableLongState) {
    if (remainingMillis.longValue <= 0) return
    delay(1000L)
    while (true) {
        remainingMillis.longValue = (remainingMillis.longValue - 1000).coerceAtLeast(0L)
        if (remainingMillis.longValue <= 0) break
        delay(1000L)
    }
}
