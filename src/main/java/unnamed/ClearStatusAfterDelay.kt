/*
 * Clears a shown barrage status after a 420 ms delay.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun clearStatusAfterDelay(state: PlayerState2) {
    if (state.barrageVisible.value != null) {
        delay(420)
        state.barrageVisible.value = null
    }
}
