/*
 * Calls CastManager.startPolling once a second until the coroutine is cancelled, then cancels and
 * clears CastManager.playbackJob.
 */
package unnamed

import kotlinx.coroutines.delay

internal suspend fun startPeriodicCleanup() {
    try {
        while (true) {
            CastManager.startPolling()
            // 每秒轮询一次
            delay(1000L)
        }
    } finally {
        CastManager.playbackJob?.cancel()
        CastManager.playbackJob = null
    }
}
