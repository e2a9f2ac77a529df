/*
 * Turns a subscriber count into sharing commands: a positive count emits START, while zero or less
 * emits STOP after one yield.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

internal class RepeatOnLifecycleLoop(private val flow: FlowCollector<SharingCommand>) {
    suspend fun run(subscriptionCount: Int) {
        if (subscriptionCount > 0) {
            flow.emit(SharingCommand.START)
            return
        }
        delay(0L)
        flow.emit(SharingCommand.STOP)
        // Suspends until this coroutine is cancelled.
        delay(Long.MAX_VALUE)
        flow.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
