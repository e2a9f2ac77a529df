/*
 * Only when the loaded flag is set, waits 600 ms per count plus one, passes the count and 1 to
 * ColorHelper.addToIntState, then clears the flag.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun subtitleResetCoroutine(
    showSubtitleLoadedState: MutableState<Boolean>,
    subtitleCountState: MutableIntState,
) {
    if (showSubtitleLoadedState.value) {
        // Count 2 gives a 1800 ms wait.
        delay((subtitleCountState.intValue + 1) * 600L)
        ColorHelper.addToIntState(subtitleCountState, 1)
        showSubtitleLoadedState.value = false
    }
}
