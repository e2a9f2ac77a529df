package unnamed

import androidx.compose.runtime.MutableState

class HideAfterDelayAction(private val visibleState: MutableState<Boolean>) {
    suspend operator fun invoke() {
        // Keeps the view visible for 3.5 seconds before hiding it.
        zh0.q(3500L)
        visibleState.value = false
    }
}
