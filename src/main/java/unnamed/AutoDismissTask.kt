/*
 * Sets the visible flag to false after a 4.5 second wait, but only if it was already true.
 */
package unnamed

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

suspend fun autoDismissTask(
    visibleState: MutableState<Boolean>
) {
    if (visibleState.value) {
        delay(4500)
        visibleState.value = false
    }
}
