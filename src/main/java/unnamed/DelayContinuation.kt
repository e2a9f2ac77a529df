/*
 * Passes delayMillis unchanged to CastManager.seek in the caller's coroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend inline fun CoroutineScope.delayAndSeek(delayMillis: Long) {
    CastManager.seek(delayMillis)
}
