/*
 * Sets a Boolean state to false after delayMs, with no wait when delayMs is zero or negative.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedFlagReset(
    delayMs: Long,
    resetFlag: MutableState<Boolean>
) {
    if (delayMs > 0) {
        delay(delayMs)
    }
    resetFlag.value = false
}
