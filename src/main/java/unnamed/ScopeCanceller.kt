/*
 * Starts cast polling and then suspends until cancelled. On exit it cancels the playback job and
 * clears it.
 */
package unnamed

import kotlinx.coroutines.awaitCancellation

suspend fun scopeCanceller() {
    CastManager.startPolling()
    try {
        awaitCancellation()
    } finally {
        CastManager.playbackJob?.cancel()
        CastManager.playbackJob = null
    }
}
