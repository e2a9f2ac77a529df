/*
 * Waits 600 milliseconds, then sets showFab to true.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun ShowAfterDelay(showFab: MutableState<Boolean>) {
    delay(600L)
    showFab.value = true
}
