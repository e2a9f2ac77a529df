/*
 * Sets visibleState to true after 300 ms, unless the coroutine is cancelled first.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun showAfterDelay2(visibleState: MutableState<Boolean>) {
    delay(300L)
    visibleState.value = true
}
