/*
 * Waits delayMs, skipping the wait when it is zero or negative, then sets visibleState to false.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private class HideAfterDelay(
    private val delayMs: Long,
    private val visibleState: MutableState<Boolean>,
) {
    suspend fun run() {
    if (delayMs > 0L) delay(delayMs)
    visibleState.value = false
}
}
