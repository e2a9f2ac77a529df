/*
 * Hides the speed overlay one second after it appears. This happens only if the count is positive,
 * and the overlay must still be Speed after the wait.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun resetSpeedEffect(
    speedState: MutableState<OverlayState>,
    countState: MutableIntState,
) {
    if (speedState.value != OverlayState.Speed || countState.intValue <= 0) return
    delay(1_000L)
    if (speedState.value == OverlayState.Speed) {
        speedState.value = OverlayState.None
    }
}
