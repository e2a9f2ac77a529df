/*
 * Maps sharing commands from a sharing strategy onto a shared state flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand

// START collects the upstream into the shared state, STOP does nothing,
// STOP_AND_RESET_REPLAY_CACHE restores the initial value.
private suspend fun observeStateCoroutine(
    command: SharingCommand,
    upstream: Flow<Float?>,
    shared: MutableStateFlow<Float?>,
    initialValue: Float?
) {
            when (command) {
                SharingCommand.START -> {
                    // Each upstream value is emitted into shared; this suspends until the upstream
                    // completes or the coroutine is cancelled.
                    upstream.collect(shared)
                }
                SharingCommand.STOP -> {
                }
                SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                    // NO_VALUE is compared by identity. When the initial value is that marker, the
                    // cache is cleared instead of emitting it.
                    if ((initialValue as Any?) === DistinctFlow.NO_VALUE) {
                        shared.resetReplayCache()
                    } else {
                        shared.tryEmit(initialValue)
                    }
                }
            }
        }
