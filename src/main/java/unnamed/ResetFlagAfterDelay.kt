package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * [visibleState] 为 true 时等待 10s 后将其重置为 false。
 */
internal suspend fun resetFlagAfterDelay(visibleState: MutableState<Boolean>) {
    // Returns at once when the flag is already false; the reset is not cancelled if the value
    // changes during the wait.
    if (!visibleState.value) return
    delay(10_000)
    visibleState.value = false
}
