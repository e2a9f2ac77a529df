/*
 * Hides after 3.5 seconds; cancelling during the delay leaves it visible.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class HideAfterDelayAction(private val visibleState: MutableState<Boolean>) {
    suspend operator fun invoke() {
        delay(3500L)
        visibleState.value = false
    }
}
