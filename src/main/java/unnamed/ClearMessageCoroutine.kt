/*
 * Clears a non-null message after 1.6 seconds; a null message returns at once.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun clearMessage(messageState: MutableState<String?>) {
    if (messageState.value == null) return
    delay(1600L)
    messageState.value = null
}
