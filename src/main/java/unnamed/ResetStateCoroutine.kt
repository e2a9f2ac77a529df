/*
 * Clears a pending player action, if one is set, after an 800 ms pause.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun clearPendingAction(state: PlayerState2) {
    if (state.pendingAction.value != null) {
        delay(800L)
        state.pendingAction.value = null
    }
}
