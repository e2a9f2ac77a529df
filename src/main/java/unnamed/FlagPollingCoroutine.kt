package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Checks the ready flag every 80 ms and completes with true once it is set.
suspend fun CoroutineScope.flagPollingCoroutine(): Boolean {
    // Loops until the flag is seen set; there is no timeout, so it suspends forever if the flag is
    // never set, unless the scope is cancelled.
    while (true) {
        if (AdController.sdkReady) {
            return true
        }
        // delay is a suspension point, so cancelling the calling coroutine ends the wait here.
        delay(80L)
    }
}
