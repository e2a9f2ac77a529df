/*
 * Raises the flash flag for 4.5 seconds, and only when the visible flag is already true.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun flashFlag(visibleState: MutableState<Boolean>, flashState: MutableState<Boolean>) {
    if (!visibleState.value) return
    flashState.value = true
    delay(4500L)
    flashState.value = false
}
